/*
 * Contract for saving, reading and clearing one temporary Address, where null means none is held.
 */
package com.renretix.location_flows.address_form.services.repositories

import com.renretix.models.models.location.Address

interface TemporaryAddressRepository {
    suspend fun clear()

    suspend fun getTemporaryAddress(): Address?

    suspend fun saveTemporaryAddress(address: Address)
}
