package com.renretix.location_core.businesslogic.usecases

import countries.CountryInfo
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import tracking.Tracker

class ChangeCountryImpl(
    private val countryRepository: CountryRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
    private val trackingManager: Tracker
) : ChangeCountry {

    /**
     *   CHANGE COUNTRY USE CASE
     *   With the obfuscated flag set, only the selected country id is updated
     */
    override suspend fun changeCountry(country: CountryInfo, obfuscated: Boolean) {
        // This path returns before the address history is cleared and before tracking is notified,
        // so neither happens.
        if (obfuscated){
            countryRepository.selectCountryById(country.id)
            return
        }

        // The new country is saved before the address history is cleared. Addresses saved for the
        // previous country must not stay around as recent or last-used under the new one.
        countryRepository.saveSelectedCountry(country)
        recentlySearchedAddressRepository.clear()
        lastUsedAddressRepository.clearLastUsedAddress()
        // Tracking is notified last, so it only fires once the new country and the cleared history
        // are in place.
        trackingManager.notifyCountryChanged()
    }
}
