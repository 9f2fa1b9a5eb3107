/*
 * Reverse-geocodes a coordinate through the repository and reports the outcome to tracking, then
 * returns the same result unchanged. A success on an unnamed road triggers trackUnnamedRoad, and a
 * failure triggers trackReverseGeoCodingFailed; other successes are not tracked.
 */
package com.renretix.location_flows.validation_map.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationRepository
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationTrackingRepository

import javax.inject.Inject

class ReverseGeocodingLocationUseCase @Inject constructor(
    private val geoCodingLocationRepository: GeoLocationRepository,
    private val validationMapTracking: GeoLocationTrackingRepository
) : ReverseGeocodingLocation {
    override suspend operator fun invoke(lat: Double, lng: Double): Result<ReverseGeoCodedAddress> {
        val reverseGeocodeLocation = geoCodingLocationRepository.reverseGeocodeLocation(lat, lng)
        if (reverseGeocodeLocation is Result.Success) {
            // The flag passed here is always true, because the call only happens when
            // isUnnamedRoad is true.
            if (reverseGeocodeLocation.value.isUnnamedRoad) validationMapTracking.trackUnnamedRoad(lat, lng, reverseGeocodeLocation.value.isUnnamedRoad)
        } else if (reverseGeocodeLocation is Result.Failure) {
            validationMapTracking.trackReverseGeoCodingFailed(lat, lng)
        }
        return reverseGeocodeLocation
    }
}
