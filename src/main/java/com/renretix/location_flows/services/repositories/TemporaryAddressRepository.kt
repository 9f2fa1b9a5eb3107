/*
 * Declares suspend storage for one temporary address that can be saved, read back or cleared.
 */
package com.renretix.location_flows.services.repositories

import com.renretix.models.models.location.Address

/**
 * @suppress: this interface is completely internal
 */
interface TemporaryAddressRepository {
    suspend fun saveTemporaryAddress(address: Address)
    suspend fun getTemporaryAddress(): Address?
    suspend fun clear()
}
