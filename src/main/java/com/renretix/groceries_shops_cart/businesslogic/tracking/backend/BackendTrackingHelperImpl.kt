/*
 * Sends backend-generated events in two steps: the decorator builds each event's property map,
 * then the manager sends that map under the event's unchanged name. A list is sent one event at a
 * time, in list order, and an empty list sends nothing.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

class BackendTrackingHelperImpl(
    private val trackingManager: TrackingManager,
    private val trackingDecorator: TrackingDecorator
) : TrackingHelper {

    override fun decorateAndSend(backendGeneratedTracking: BackendGeneratedTracking) {
        val decorateMap = trackingDecorator.decorateTrackingData(backendGeneratedTracking)
        trackingManager.sendEvent(
            eventName = backendGeneratedTracking.event,
            data = decorateMap
        )
    }

    override fun decorateAndSendAll(tracking: List<BackendGeneratedTracking>) {
        tracking.forEach { decorateAndSend(backendGeneratedTracking = it) }
    }
}
