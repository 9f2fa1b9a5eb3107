/*
 * Sets the tracking calls for failed reverse geocoding and unnamed roads.
 */
package com.renretix.location_flows.validation_map.tracking.domain.repositories

interface ValidationMapTracking {
    fun trackReverseGeoCodingFailed(location: String)
    fun trackUnnamedRoad(location: String, isUnnamedRoad: Boolean)
}
