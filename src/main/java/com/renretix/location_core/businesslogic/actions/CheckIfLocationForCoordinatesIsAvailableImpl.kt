/*
 * Answers true only when the location data has a country and a city, and the repository's
 * available-countries map has that country's id; anything missing or a null map gives false.
 */
package com.renretix.location_core.businesslogic.actions

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.models.location.repositories.LocationDataRepository
import javax.inject.Inject

class CheckIfLocationForCoordinatesIsAvailableImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : CheckIfLocationForCoordinatesIsAvailable {
    override fun invoke(locationDataForCoordinates: LocationDataForCoordinates): Boolean {
        // The first let only null-checks country and yields the city, so the map lookup runs only
        // when both are set.
        return locationDataForCoordinates.country?.let { locationDataForCoordinates.city }
            ?.let {
                locationDataRepository.getAvailableCountries()
                    ?.containsKey(locationDataForCoordinates.country.id)
                    ?: false
            } ?: false
    }
}
