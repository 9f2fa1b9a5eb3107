/*
 * Sends a named analytics event through TrackingManager, attaching the given properties, or an
 * empty map when they are null.
 */
package com.renretix.fintech_payments.commons

import com.renretix.tracking.TrackingManager

import java.util.HashMap

object FintechTrackingManager {
    fun track(eventName: String, properties: Map<String, Any>?) {
        val event = TrackingManager.getEvent(eventName)
            .addProperties(properties ?: HashMap())
        event.send()
    }
}
