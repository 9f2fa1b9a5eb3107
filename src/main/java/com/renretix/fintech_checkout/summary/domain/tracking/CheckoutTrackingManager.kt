/*
 * Sends a named tracking event with optional properties, substituting an empty map when none are
 * given.
 */
package com.renretix.fintech_checkout.summary.domain.tracking

import com.renretix.tracking.TrackingManager

object CheckoutTrackingManager {
    fun track(
        eventName: String,
        properties: Map<String, Any>?,
    ) {
        TrackingManager.getEvent(eventName)
            .addProperties(properties ?: HashMap())
            .send()
    }
}
