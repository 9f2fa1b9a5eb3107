package com.renretix.orderstatus.deeplinks

import android.app.Activity
import com.renretix.orderstatus.view.activities.OrderStatusNotesToRiderActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

/**
 * The orderstatus/deliverynotes link: opens the notes to the rider of the order the link names
 * (orderId); a link without a valid order id fails.
 */
class DeliveryNotesDeepLinkHandler : DeeplinkHandler() {

    override fun open(source: Activity, onComplete: () -> Unit) {
        val orderId = (params[ORDER_ID] as String?)?.toLongOrNull()
        if (orderId == null) {
            onComplete()
            return
        }
        OrderStatusNotesToRiderActivity.createAndLaunchInstance(source, orderId)
    }

    companion object {
        private const val ORDER_ID = "orderId"
    }
}
