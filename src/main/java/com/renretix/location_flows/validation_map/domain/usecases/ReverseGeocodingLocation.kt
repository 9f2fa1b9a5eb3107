/*
 * Reverse geocodes coordinates through the repository and reports two outcomes to tracking:
 * unnamed-road successes and errors. The repository result itself is returned to the caller
 * unchanged.
 */
package com.renretix.location_flows.validation_map.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationServiceService
import repository.GeoCodingLocationRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import tracking.ValidationMapTracking

class ReverseGeocodingLocation constructor(
    geoCodingLocationRepository: GeoLocationServiceService,
    private val validationMapTracking: ValidationMapTracking,
) {

    /**
     * The GeoLocationServiceService argument is stored as a GeoCodingLocationRepository, which
     * compiles only if it is a subtype of that type.
     */
    private val geoCodingLocationRepository: GeoCodingLocationRepository = geoCodingLocationRepository

    suspend fun reverseGeocode(latitude: Double, longitude: Double): AddressRepositoryResult<ReverseGeoCodedAddress> =
        geoCodingLocationRepository.reverseGeocodeLocation(
            latitude = latitude,
            longitude = longitude,
        ).apply {
            // apply hands back the same result object, so tracking is purely a side effect.
            when (this) {
                is AddressRepositoryResult.Success -> {
                    if (data.isUnnamedRoad) {
                        // Named-road successes are not tracked, and the final flag is always true
                        // on this path.
                        validationMapTracking.trackUnnamedRoad(latitude, longitude, true)
                    }
                }

                is AddressRepositoryResult.Error -> {
                    // Only the coordinates are reported; the error's details are not passed on.
                    validationMapTracking.trackReverseGeocodingError(latitude, longitude)
                }
            }
        }
}
