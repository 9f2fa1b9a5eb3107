/*
 * Sends reverse-geocoding tracking calls to the validation map tracker, turning the coordinate
 * pair into one location string first.
 */
package com.renretix.location_flows.validation_map.services.repositories

import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationTrackingRepository
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTracking

import javax.inject.Inject

internal class GeoLocationTrackingRepositoryImpl @Inject constructor(
    private val tracking: ValidationMapTracking
) : GeoLocationTrackingRepository {
    override fun trackReverseGeoCodingFailed(ltd: Double, lng: Double) {
        // The format is "(lat,lng)" with no space, built from the Double text, so 1.5 and 2.0 give
        // "(1.5,2.0)".
        tracking.trackReverseGeoCodingFailed("($ltd,$lng)")
    }

    override fun trackUnnamedRoad(ltd: Double, lng: Double, isUnnamedRoad: Boolean) {
        tracking.trackUnnamedRoad("($ltd,$lng)", isUnnamedRoad)
    }
}
