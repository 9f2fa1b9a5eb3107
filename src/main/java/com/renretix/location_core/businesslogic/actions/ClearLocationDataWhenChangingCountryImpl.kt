/*
 * Clears stored location data once the selected country no longer matches the current location's
 * country. A single check decides. On a mismatch, the location data, the recently searched
 * addresses and the last used address are cleared in that order.
 */
package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.models.location.repositories.LocationDataRepository

internal class ClearLocationDataWhenChangingCountryImpl(
    private val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation,
    private val locationDataRepository: LocationDataRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository
) : ClearLocationDataWhenChangingCountry {

    override suspend fun invoke() {
        val isSelectedCountrySameOfCurrentCountry = isSelectedCountrySameOfCurrentCountryLocation()
        // A match returns early, so none of the three stores is touched.
        if (isSelectedCountrySameOfCurrentCountry) return
        locationDataRepository.clean()
        recentlySearchedAddressRepository.clean()
        lastUsedAddressRepository.remove()
    }
}
