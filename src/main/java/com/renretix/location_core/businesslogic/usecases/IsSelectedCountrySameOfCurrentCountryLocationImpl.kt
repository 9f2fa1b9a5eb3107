/*
 * Checks whether the country from the current location has the same id as the repository's draft
 * country, using two reads from one repository.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.models.models.location.Country
import javax.inject.Inject

class IsSelectedCountrySameOfCurrentCountryLocationImpl @Inject constructor(
    private val countryRepository: CountryRepository,
) : IsSelectedCountrySameOfCurrentCountryLocation {
    override operator fun invoke(): Boolean {
        return compareCountries(countryRepository.getCountryFromCurrentLocation())
    }

    private fun compareCountries(currentLocationCountry: Country?): Boolean {
        // getDraft is only read when a location country exists. A null country, draft or draft id
        // gives false; ids 5 and 5 give true, and 5 and 7 give false.
        return currentLocationCountry?.let { country ->
            countryRepository.getDraft()?.id?.let { draftId ->
                country.id == draftId
            } ?: false
        } ?: false
    }
}
