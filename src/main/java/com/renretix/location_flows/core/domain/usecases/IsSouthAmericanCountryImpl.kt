/*
 * Classifies the stored country code by exact membership in a fixed list of eight country code
 * constants.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.model.utils.ARGENTINA_CODE
import com.renretix.model.utils.BOLIVIA_CODE
import com.renretix.model.utils.CHILE_CODE
import com.renretix.model.utils.ECUADOR_CODE
import com.renretix.model.utils.NICARAGUA_CODE
import com.renretix.model.utils.PARAGUAY_CODE
import com.renretix.model.utils.PERU_CODE
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.location.repositories.LocationDataRepository

import javax.inject.Inject

class IsSouthAmericanCountryImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : IsSouthAmericanCountry {

    /**
     * Reads countryCode from the repository on each call, so a later country change is picked up.
     */
    override suspend fun invoke(): Boolean = checkIfCountryCodeIsInSouthAmerica(
        locationDataRepository.countryCode
    )

    /**
     * The list is rebuilt on each call, and contains does an exact, case-sensitive string match. A
     * null code is replaced by an empty string before the lookup.
     */
    private fun checkIfCountryCodeIsInSouthAmerica(countryCode: String?) = listOf(
        PERU_CODE,
        ARGENTINA_CODE,
        CHILE_CODE,
        PARAGUAY_CODE,
        BOLIVIA_CODE,
        ECUADOR_CODE,
        URUGUAY_CODE,
        NICARAGUA_CODE
    ).contains(countryCode ?: "")
}
