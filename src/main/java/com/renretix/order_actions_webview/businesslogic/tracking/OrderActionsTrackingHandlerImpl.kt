/*
 * Sends a tracking event when the cancellation screen opens, with a base property map of order id
 * and flow. Any exception thrown while building or sending the event is logged through
 * TrackingManager instead of propagating.
 */
package com.renretix.order_actions_webview.businesslogic.tracking

import com.renretix.models.extensions.orNoSet
import com.renretix.tracking.TrackingManager
import javax.inject.Inject

class OrderActionsTrackingHandlerImpl @Inject constructor() : OrderActionsTrackingHandler {

    /**
     * orderId passes through orNoSet, while flow is stored as given, so a null flow stays null in
     * the map.
     */
    private fun getBaseProperties(orderId: String?, flow: String?): Map<String, String?> {
        return mapOf(
            "orderId" to orderId.orNoSet(),
            "flow" to flow
        )
    }

    override fun sendCancellationOpened(orderId: String?, flow: String?) {
        try {
            val baseProperties = getBaseProperties(orderId, flow)
            TrackingManager.createEvent(ORDER_CANCELLATION_OPENED)
                .addProperties(baseProperties)
                .send()
        } catch (e: Exception) {
            TrackingManager.logException(e, ORDER_CANCELLATION_OPENED)
        }
    }

    companion object {
        private const val ORDER_CANCELLATION_OPENED = "cancel_my_order.shown"
    }
}
