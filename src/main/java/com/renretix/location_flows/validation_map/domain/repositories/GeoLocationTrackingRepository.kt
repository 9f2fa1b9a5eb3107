/*
 * Contract for reporting reverse-geocoding outcomes for a coordinate: a failed lookup or an
 * unnamed road.
 */
package com.renretix.location_flows.validation_map.domain.repositories

interface GeoLocationTrackingRepository {
    fun trackReverseGeoCodingFailed(ltd: Double, lng: Double)
    fun trackUnnamedRoad(ltd: Double, lng: Double, isUnnamedRoad: Boolean)
}
