package com.renretix.global.properties

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import javax.inject.Inject

/**
 * Session location values, read from and written to the location repository.
 */
@Suppress("OVERRIDE_DEPRECATION")
class SessionPropertiesImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
) : SessionProperties {
    override fun getCityName(): String? = locationDataRepository.cityName

    override fun getCity(): City? = locationDataRepository.selectedCity

    override fun getCountryId(): Long = locationDataRepository.countryId

    override fun getCountryName(): String? = locationDataRepository.countryName

    override fun getCountryCode(): String? = locationDataRepository.countryCode

    override fun saveCountry(country: Country) {
        locationDataRepository.setSelectedCountry(country)
    }
}
