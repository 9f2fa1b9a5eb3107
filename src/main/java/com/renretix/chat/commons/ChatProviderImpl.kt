/*
 * Holds ChatProvider state in private backing fields and forwards chat-icon toggles to a
 * registered listener. Each property is a plain get and set over its field, with no checks.
 */
package com.renretix.chat.commons

class ChatProviderImpl : ChatProvider {

    /**
     * Only one listener is kept; a later registration replaces the earlier one.
     */
    private var chatWidgetEventListener: ChatWidgetEventListener? = null
    /**
     * Reads as 0 until orderId is set.
     */
    private var currentOrderId:Long = 0
    private var enableMap: Boolean = false
    private var mapShown: Boolean = false
    private var qrPayShown: Boolean = false

    override fun setChatWidgetEventListener(chatWidgetEventListener: ChatWidgetEventListener) {
        this.chatWidgetEventListener = chatWidgetEventListener
    }

    override fun enableChatIcon(isEnable: Boolean) {
        // If no listener is registered yet, the toggle is dropped, not queued.
        chatWidgetEventListener?.run {
            enableChatIcon(isEnable)
        }
    }

    override var orderId: Long
        get() = currentOrderId
        set(value) {
            currentOrderId = value
        }

    override var isMapEnable: Boolean
        get() = enableMap
        set(value) {
            enableMap = value
        }

    override var isMapIconShown: Boolean
        get() = mapShown
        set(value) {
            mapShown = value
        }

    override var isQrPayIconShown: Boolean
        get() = qrPayShown
        set(value) {
            qrPayShown = value
        }
}
