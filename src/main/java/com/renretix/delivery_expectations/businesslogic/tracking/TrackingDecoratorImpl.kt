/*
 * Produces the properties to send by returning the event's own data map unchanged, for both
 * Generic and Unknown events.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal class TrackingDecoratorImpl: TrackingDecorator
{
    override fun decorateTrackingData(generatedTracking: TrackingEvent): Map<String, Any> {
        // The when covers every subclass of the sealed class, so a new subclass won't compile
        // until it gets a branch here.
        return when(generatedTracking) {
            is TrackingEvent.Generic -> {
                generatedTracking.dataWrapper.data
            }
            is TrackingEvent.Unknown -> {
                generatedTracking.dataWrapper.data
            }
        }
    }
}
