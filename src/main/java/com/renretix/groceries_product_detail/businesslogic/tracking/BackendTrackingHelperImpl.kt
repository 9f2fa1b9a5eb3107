/*
 * Sends tracking records by first passing each one through the decorator, then handing the
 * decorated map with the original event name to the manager.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

class BackendTrackingHelperImpl(
    private val trackingManager: TrackingManager,
    private val trackingDecorator: TrackingDecorator
): TrackingHelper {

    override fun decorateAndSend(tracking: BackendGeneratedTracking){
        // Inside with, this is the decorated map, while the event name still comes from the
        // undecorated record.
        with(trackingDecorator.decorateTrackingData(tracking)){
            trackingManager.sendEvent(tracking.event, this)
        }
    }

    override fun decorateAndSendAll(tracking: List<BackendGeneratedTracking>) {
        // Sends in list order, and an empty list sends nothing.
        tracking.forEach {
            decorateAndSend(it)
        }
    }

}
