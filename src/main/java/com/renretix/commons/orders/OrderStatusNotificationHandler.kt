/*
 * Declares handling an Android Intent and registering one push notification listener.
 */
package com.renretix.commons.orders

import android.content.Intent

interface OrderStatusNotificationHandler {
    fun handleIntent(intent: Intent)

    fun setPushNotificationListener(orderStatusPushNotificationListener: OrderStatusPushNotificationListener)
}
