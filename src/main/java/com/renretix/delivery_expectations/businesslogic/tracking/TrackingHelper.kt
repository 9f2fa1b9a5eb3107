/*
 * Contract for decorating a tracking event and sending it in one call.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal interface TrackingHelper
{
    fun decorateAndSend(tracking: TrackingEvent)
}
