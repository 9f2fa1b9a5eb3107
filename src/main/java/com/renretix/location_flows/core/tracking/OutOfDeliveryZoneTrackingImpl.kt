/*
 * Reports that the out-of-delivery-zone screen was shown, sending the stored out-of-zone
 * coordinates formatted as a single string.
 */
package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import javax.inject.Inject

class OutOfDeliveryZoneTrackingImpl @Inject constructor(
    private val locationFlowsTrackingManager: LocationFlowsTrackingRepository,
    private val trackingAttributesRepository: TrackingAttributesRepository
) : OutOfDeliveryZoneTracking {

    override fun trackOfDeliveryZoneShow() {
        val latLonOutOfDeliveryZone = trackingAttributesRepository.getLatLonOutOfDeliveryZone()
        // Produces latitude and longitude in parentheses with no space; values 40.4 and -3.7 give
        // "(40.4,-3.7)".
        val latLonParsed = "(${latLonOutOfDeliveryZone.latitude},${latLonOutOfDeliveryZone.longitude})"
        locationFlowsTrackingManager.trackOutOfDeliveryZoneShow(latLonParsed)
    }
}
