/*
 * Contract for suspend reads, writes and removal of a single last used address.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.businesslogic.entities.LastUsedAddress

interface LastUsedAddressDataSource {
    suspend fun getLastUsedAddress(): LastUsedAddress?
    suspend fun saveLasUsedAddress(lastUsedAddressDto: LastUsedAddress)
    suspend fun remove()
}
