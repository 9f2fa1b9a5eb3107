/*
 * Adapts the shared tracking library: it creates an event of the given type, adds the map as its
 * properties, and then sends it.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal class TrackingManagerImpl(
    private val trackingManger: com.renretix.tracking.TrackingManager
) : TrackingManager
{

    override fun sendEvent(eventName: String, data: Map<String, Any>) {
        com.renretix.tracking.TrackingManager.createEvent(type = eventName)
            .addProperties(data)
            .send()
    }
}
