/*
 * Receives silent pushes from the push manager and forwards each non-null intent to the order
 * status notification handler.
 */
package com.renretix.orderstatus.businesslogic.handlers.pushnotification

import android.content.Intent
import com.renretix.commons.orders.OrderStatusNotificationHandler
import com.renretix.notifications.businesslogic.push.SilentPush
import com.renretix.notifications.businesslogic.push.SilentPushManager

class SilentPushNotificationHandler(
    private val orderStatusNotificationHandler: OrderStatusNotificationHandler,
    private val silentPushManager: SilentPushManager
) : SilentPush {

    override fun onReceiveSilentPush(intent: Intent?) {
        intent?.let {
            orderStatusNotificationHandler.handleIntent(it)
        }
    }

    fun registerSilentPush() {
        // Removing before adding keeps repeated registerSilentPush calls from adding this handler
        // twice, as long as removeCallback drops an earlier entry.
        silentPushManager.removeCallback(this)
        silentPushManager.addCallback(this)
    }
}
