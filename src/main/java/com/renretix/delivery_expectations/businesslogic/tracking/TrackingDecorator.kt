/*
 * Contract for turning a tracking event into the property map to send.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal interface TrackingDecorator
{
    fun decorateTrackingData(generatedTracking: TrackingEvent): Map<String, Any>
}
