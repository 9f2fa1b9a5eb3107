/*
 * Declares suspending storage for one temporary Address that can be saved, read back or cleared.
 */
package com.renretix.location_flows.services.datasource

import com.renretix.models.models.location.Address

interface TemporaryAddressLocalDataSource {
    suspend fun saveTemporaryAddress(address: Address)
    suspend fun getTemporaryAddress(): Address?
    suspend fun clear()
}
