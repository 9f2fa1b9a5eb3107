/*
 * Entry point for tracking: invoking it hands the whole list to TrackingHelper.decorateAndSendAll.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

class DecorateAndTrackEvents(private val trackingHelper: TrackingHelper) {

    operator fun invoke(backendGeneratedTracks: List<BackendGeneratedTracking>) {
        trackingHelper.decorateAndSendAll(tracking = backendGeneratedTracks)
    }
}
