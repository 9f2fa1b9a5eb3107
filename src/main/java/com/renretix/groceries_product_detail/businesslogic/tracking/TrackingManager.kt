/*
 * Contract for sending one named event with its property map.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

interface TrackingManager {
    fun sendEvent(eventName: String, data: Map<String, Any>)
}
