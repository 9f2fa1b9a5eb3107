/*
 * Turns an incoming intent into an order status refresh. The deeplink extra is parsed, and the
 * registered listener is told only when the link ends in the order status path.
 */
package com.renretix.orderstatus.businesslogic.handlers.pushnotification

import android.content.Intent
import android.net.Uri
import com.renretix.commons.orders.OrderStatusNotificationHandler
import com.renretix.commons.orders.OrderStatusPushNotificationListener
import com.renretix.commons.util.extensions.toNotNullable

class OrderStatusNotificationHandlerImpl : OrderStatusNotificationHandler {
    private var pushNotificationListener: OrderStatusPushNotificationListener? = null

    override fun handleIntent(intent: Intent) {
        val uriData = intent.getStringExtra(NOTIFACTION_DEEPLINK).toNotNullable()

        if (uriData.isNotEmpty()) {
            val uri: Uri? = Uri.parse(uriData)
            // Only the last segment counts, so a link ending in orderStatus triggers the refresh
            // while one ending in orderStatus/42 does not; with no listener set, a match is
            // dropped.
            if (uri != null && uri.lastPathSegment == ORDER_STATUS_PATH) {
                pushNotificationListener?.updateContentByPushNotificationArrived()
            }
        }

    }

    override fun setPushNotificationListener(orderStatusPushNotificationListener: OrderStatusPushNotificationListener) {
        this.pushNotificationListener = orderStatusPushNotificationListener
    }

    companion object {
        private const val NOTIFACTION_DEEPLINK = "uri"
        private const val ORDER_STATUS_PATH = "orderStatus"
    }
}
