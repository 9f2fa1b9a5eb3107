package com.renretix.chat.data.usecase.chat

/**
 * Registers chat push notifications for an order's chat (the order status asks it through ChatController).
 */
interface RegisterPushNotificationFromOrder {
    fun register(orderId: Long)
}
