/*
 * Sends one tracking event. The decorator supplies the property map, and the manager sends it
 * under the event's own name.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal class BackendTrackingHelperImpl(private val trackingManager: TrackingManager, private val trackingDecorator: TrackingDecorator): TrackingHelper
{
    override fun decorateAndSend(tracking: TrackingEvent) {
        val decoratedData = trackingDecorator.decorateTrackingData(tracking)
        trackingManager.sendEvent(tracking.data.event, decoratedData)
    }
}
