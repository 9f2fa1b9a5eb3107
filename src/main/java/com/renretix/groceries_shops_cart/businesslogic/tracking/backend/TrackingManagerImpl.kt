/*
 * Sends through com.renretix.tracking.TrackingManager: createEvent is called on that type itself,
 * then every map entry is added as a property before send.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

class TrackingManagerImpl(
    private val trackingManger: com.renretix.tracking.TrackingManager
) : TrackingManager {
    override fun sendEvent(eventName: String, data: Map<String, Any?>) {
        com.renretix.tracking.TrackingManager.createEvent(eventName).addProperties(data).send()
    }
}
