/*
 * Declares suspending storage for a single last used address. The address is saved from a
 * LocationSearched, read back as a nullable LastUsedAddress, or removed.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched

interface LastUsedAddressRepository {
    suspend fun convertAddressSearchedToManualById(addressId: Long)
    suspend fun save(lastUsedAddress: LocationSearched)
    suspend fun get(): LastUsedAddress?
    suspend fun remove()
}
