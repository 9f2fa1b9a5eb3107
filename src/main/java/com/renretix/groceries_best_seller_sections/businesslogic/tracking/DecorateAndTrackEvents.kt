/*
 * Exposes decorate-and-send as a callable object that simply hands each event to the tracking
 * helper.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

public class DecorateAndTrackEvents(
    private val trackingHelper: TrackingHelper,
) {
    public operator fun invoke(
        tracking: TrackingEvent,
    ) {
        trackingHelper.decorateAndSend(tracking)
    }
}
