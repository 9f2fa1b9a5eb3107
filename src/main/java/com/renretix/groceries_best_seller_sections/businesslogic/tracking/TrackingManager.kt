/*
 * Contract for sending a named event with a map of properties.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

interface TrackingManager {
    fun sendEvent(eventName: String, data: Map<String, Any?>)
}
