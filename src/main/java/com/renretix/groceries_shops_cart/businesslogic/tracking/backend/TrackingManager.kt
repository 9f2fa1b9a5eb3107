/*
 * Sends one named event together with its property map.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

interface TrackingManager {
    fun sendEvent(eventName: String, data: Map<String, Any?>)
}
