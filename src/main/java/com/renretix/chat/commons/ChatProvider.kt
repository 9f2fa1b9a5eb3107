/*
 * Contract for shared chat widget state: one listener hook, a chat-icon toggle, and mutable map,
 * QR-pay and order-id values.
 */
package com.renretix.chat.commons

interface ChatProvider {
    fun setChatWidgetEventListener(chatWidgetEventListener: ChatWidgetEventListener)
    fun enableChatIcon(isEnable: Boolean)
    var isMapEnable: Boolean
    var isMapIconShown: Boolean
    var isQrPayIconShown: Boolean
    var orderId : Long
}
