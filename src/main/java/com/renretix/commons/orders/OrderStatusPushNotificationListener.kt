/*
 * Declares one callback whose default body is empty, so overriding is optional.
 */
package com.renretix.commons.orders

interface OrderStatusPushNotificationListener {
    fun updateContentByPushNotificationArrived() { }
}
