package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.usecases.CountryChangeCheck
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.models.location.repositories.LocationDataRepository

internal class ClearLocationDataWhenChangingCountryImpl(
    private val isSelectedCountrySameOfCurrentCountryLocation: CountryChangeCheck,
    private val locationDataRepository: LocationDataRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository
) : ClearLocationDataWhenChangingCountry {

    /**
     * Clears stored location data only when the selected country differs from the current
     * location's country.
     */
    override suspend fun invoke() {
        val isSelectedCountrySameOfCurrentCountry = isSelectedCountrySameOfCurrentCountryLocation.isSameCountryAsCurrent()
        // Same country means the stored address, recent searches and last used address all still
        // apply, so nothing is cleared.
        if (isSelectedCountrySameOfCurrentCountry) return
        locationDataRepository.clear()
        recentlySearchedAddressRepository.clear()
        lastUsedAddressRepository.clearLastUsedAddress()
    }
}
