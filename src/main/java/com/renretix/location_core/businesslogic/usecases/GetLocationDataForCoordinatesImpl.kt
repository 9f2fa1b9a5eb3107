/*
 * Answers a coordinate lookup by converting latitude and longitude to strings and passing them to
 * the cities repository, whose Result is returned unchanged.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.utils.wrappers.Result
import javax.inject.Inject

class GetLocationDataForCoordinatesImpl @Inject constructor(
    private val locationCitiesRepository: LocationCitiesRepository
) : GetLocationDataForCoordinates {
    override suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Result<LocationDataForCoordinates> {
        // toString gives Kotlin's decimal form, so 40.5 is sent as "40.5". No rounding or range
        // check happens here.
        return locationCitiesRepository.getLocationDataForCoordinates(
            latitude.toString(),
            longitude.toString()
        )
    }
}
