/*
 * Forwards an event to the shared tracking library by creating it by name, adding all properties
 * and sending it.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

internal class TrackingManagerImpl(private val trackingManger: com.renretix.tracking.TrackingManager) : TrackingManager {

    override fun sendEvent(eventName: String, data: Map<String, Any>) {
        com.renretix.tracking.TrackingManager.createEvent(eventName)
            .addProperties(data)
            .send()
    }
}
