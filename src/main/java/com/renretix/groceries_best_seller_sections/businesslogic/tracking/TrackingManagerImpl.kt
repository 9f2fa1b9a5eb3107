/*
 * Adapts sendEvent to the com.renretix.tracking API by creating a named event through its
 * companion's createEvent, attaching the map as properties and sending it.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

class TrackingManagerImpl(private val trackingManger: com.renretix.tracking.TrackingManager) : TrackingManager {
    override fun sendEvent(eventName: String, data: Map<String, Any?>) {
        com.renretix.tracking.TrackingManager.createEvent(eventName)
            .addProperties(data).send()
    }
}
