/*
 * Callback that receives one decoded event as a map of string keys to values.
 */
package com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces

interface CustomEventHandler {
    fun notifyEvent(eventMap: Map<String, Any>)
}
