package com.renretix.chat.services.network

/**
 * Strings representing URLs related to the chat service.
 */
internal object ServiceConstants {

    /**
     * The {orderId} placeholder must be filled with the order's id before the request.
     */
    const val URL_GET_CHAT_INFO = "customer-rider-chat/orders/{orderId}/info"
    const val URL_GET_ORDER_BY_ID = "order-status/orders/{orderId}"
}
