package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.models.models.location.Country

class ChangeCountryImpl(
    private val countryRepository: CountryRepository,
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
) : ChangeCountry {

    /**
     *   CHANGE COUNTRY USE CASE
     *   With onlyDraft set, only the country id is kept as a draft
     */
    override suspend fun invoke(country: Country, onlyDraft: Boolean) {
        // This path returns before the address history is cleared, so it stays.
        if (onlyDraft) {
            countryRepository.saveDraft(country.id)
            return
        }

        // The new country is saved before the address history is cleared. Addresses saved for the
        // previous country must not stay around as recent or last-used under the new one.
        countryRepository.saveSelectedCountry(country)
        recentlySearchedAddressRepository.clean()
        lastUsedAddressRepository.remove()
    }
}
