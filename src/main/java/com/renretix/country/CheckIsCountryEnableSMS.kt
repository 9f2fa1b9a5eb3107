/*
 * Reports whether the selected country's code appears in the repository's list of SMS-enabled
 * countries.
 */
package com.renretix.country

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.location.repositories.LocationDataRepository

class CheckIsCountryEnableSMS : PeyaKoinComponent {

    private val locationDataRepository: LocationDataRepository by inject()

    /**
     * A null or empty country list yields false.
     */
    operator fun invoke() = locationDataRepository.getCountriesEnableSMS()?.let { countriesEnables ->
        countriesEnables.any { it == locationDataRepository.selectedCountry?.code } ?: false
    } ?: false
}
