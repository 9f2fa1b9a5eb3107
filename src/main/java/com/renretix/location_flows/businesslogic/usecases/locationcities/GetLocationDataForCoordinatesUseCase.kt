/*
 * Resolves location data for a latitude and longitude given as strings, by passing them to the
 * repository and returning its Result unchanged.
 */
package com.renretix.location_flows.businesslogic.usecases.locationcities

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result

class GetLocationDataForCoordinatesUseCase(private val locationCitiesRepository: LocationCitiesRepository) {
    /**
     * The coordinates stay as text, with no parsing or range checks here.
     */
    suspend operator fun invoke(lat: String, lng: String): Result<LocationDataForCoordinates> =
        locationCitiesRepository.getLocationDataForCoordinates(lat, lng)
}
