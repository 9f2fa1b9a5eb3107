/*
 * Shared string keys for order id, flow, URL and event, plus the WEBVIEW_HOME and WEBVIEW_CLOSE
 * values.
 */
package com.renretix.order_actions_webview.utils

object Constants {
    const val ORDER_ID = "orderId"
    const val FLOW = "flow"
    const val URL = "URL"
    const val WEBVIEW_HOME = "WEBVIEW_HOME"
    const val WEBVIEW_CLOSE = "WEBVIEW_CLOSE"
    const val EVENT = "event"
}
