/*
 * Returns the location data repository's selected city.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City

import javax.inject.Inject

class GetSelectedCityImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : GetSelectedCity {
    override fun invoke(): City {
        // When no city is selected, a default-constructed City is returned instead of null.
        return locationDataRepository.selectedCity ?: City()
    }
}
