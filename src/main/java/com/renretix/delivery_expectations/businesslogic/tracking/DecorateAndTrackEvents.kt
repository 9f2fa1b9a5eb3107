/*
 * Use-case entry point that hands each tracking event, unchanged, to the helper for decoration and
 * sending.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal class DecorateAndTrackEvents(private val trackingHelper: TrackingHelper)
{
    operator fun invoke(tracking: TrackingEvent) {
        trackingHelper.decorateAndSend(tracking)
    }
}
