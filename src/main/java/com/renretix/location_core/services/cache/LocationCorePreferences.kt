/*
 * Read and save contract for locally kept location data: the current country, the last used
 * address and the recently searched addresses.
 */
package com.renretix.location_core.services.cache

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.services.dtos.RecentlySearchedAddressDto
import com.renretix.models.models.location.Country

internal interface LocationCorePreferences {
    fun clearLastUsedAddress()
    fun getCurrentLocationCountry(): Country?
    fun getLastUsedAddress(): LastUsedAddress?
    fun getRecentlySearchedAddresses(): List<RecentlySearchedAddressDto>?
    fun saveCurrentLocationCountry(country: Country)
    fun saveLastUsedAddress(lastUsedAddressDto: LastUsedAddress)
    /**
     * Accepts null, and the implementation stores it so that a later read returns null.
     */
    fun saveRecentlySearchedAddresses(addresses: List<RecentlySearchedAddressDto>?)
}
