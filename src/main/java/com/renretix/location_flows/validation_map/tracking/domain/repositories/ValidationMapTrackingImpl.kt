/*
 * Builds analytics events through the static TrackingManager. Each method creates an event,
 * attaches the location string as a property and sends it.
 */
package com.renretix.location_flows.validation_map.tracking.domain.repositories

import com.renretix.location_flows.businesslogic.tracking.LocationEventKeys
import com.renretix.location_flows.businesslogic.tracking.LocationEventNames
import com.renretix.location_flows.validation_map.tracking.domain.events.ValidationMapEventKeys
import com.renretix.tracking.TrackingManager

import javax.inject.Inject

/**
 * Has no injected dependencies, since the events go through TrackingManager directly.
 */
internal class ValidationMapTrackingImpl @Inject constructor() : ValidationMapTracking {

    override fun trackReverseGeoCodingFailed(location: String) {
        TrackingManager.createEvent(LocationEventNames.REVERSE_GEO_CODING_FAILED.value)
            .addProperty(LocationEventKeys.KEY_GEO_LAT_LONG.value, location)
            .send()
    }

    /**
     * Adds the unnamed-road flag as a second property, after the same location key that the
     * failure event uses.
     */
    override fun trackUnnamedRoad(location: String, isUnnamedRoad: Boolean) {
        TrackingManager.createEvent(LocationEventNames.REVERSE_GEO_CODING_FAILED.value)
            .addProperty(LocationEventKeys.KEY_GEO_LAT_LONG.value, location)
            .addProperty(ValidationMapEventKeys.KEY_UNNAMED_ROAD.value, isUnnamedRoad)
            .send()
    }

}
