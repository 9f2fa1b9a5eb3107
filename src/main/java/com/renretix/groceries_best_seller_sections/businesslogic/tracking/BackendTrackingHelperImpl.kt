/*
 * Decorates a tracking event's data and forwards the result to the tracking manager under the
 * event's name.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

public class BackendTrackingHelperImpl(
    private val trackingManager: TrackingManager,
    private val trackingDecorator: TrackingDecorator,
) : TrackingHelper {

    override fun decorateAndSend(tracking: TrackingEvent) {
        val decoratedData = trackingDecorator.decorateTrackingData(tracking)
        // The manager gets the decorated map, not the event's raw data.
        trackingManager.sendEvent(tracking.data.event.value, decoratedData)
    }
}
