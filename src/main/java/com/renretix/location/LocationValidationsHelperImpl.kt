package com.renretix.location

import com.renretix.model.utils.CountryEnum
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City

class LocationValidationsHelperImpl(private val locationDataRepository: LocationDataRepository) : LocationValidationsHelper {
    /**
     * Checks a city and determine is mandatory for drop-off notes or not.
     *
     * @param city                the [City] to check for drop-off notes mandatory state.
     * @param countryCode         the current country code
     */
    private fun checkDropOffMandatoryForAddress(city: City?, countryCode: String?) =
        (city?.isOddCity == true) || mandatoryForCountry(
            countryCode?.let {
                // A country code that maps to no enum reaches mandatoryForCountry as null or
                // unknown, which yields false.
                CountryEnum.getEnum(
                    it
                )
            }
        )

    /**
     * Only these five countries force drop-off notes; null and every other country give false.
     */
    private fun mandatoryForCountry(country: CountryEnum?) = when (country) {
        CountryEnum.VENEZUELA,
        CountryEnum.PANAMA,
        CountryEnum.REPUBLICA_DOMINICANA,
        CountryEnum.BOLIVIA,
        CountryEnum.PARAGUAY -> true
        else -> false
    }

    /**
     * Reads the selected city and country code at call time, so the result follows the
     * repository's current state.
     */
    override fun currentCityHasMandatoryDropOffNotes(): Boolean {
        return checkDropOffMandatoryForAddress(
            locationDataRepository.selectedCity,
            locationDataRepository.countryCode
        )
    }
}
