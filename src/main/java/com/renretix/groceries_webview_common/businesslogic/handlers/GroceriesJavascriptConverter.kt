/*
 * Builds JavaScript call strings that pass a JSON event object to window.WVSDK.dispatchEvent. Both
 * methods build the same object shape: the event goes under event_type, and the value goes under
 * error or under data. An optional bridge request id is also included.
 */
package com.renretix.groceries_webview_common.businesslogic.handlers

import org.json.JSONObject

class GroceriesJavascriptConverter {
    fun getErrorJavaScript(
        event: String,
        value: String,
        bridgeRequestId: String? = null
    ): String {
        val jsonMessage = JSONObject().apply {
            put(EVENT_TYPE, event)
            put(ERROR, value)
            // The bridge-request-id key is left out entirely when no id is given.
            bridgeRequestId?.let { put(BRIDGE_REQUEST_ID, it) }
        }
        // The JSON text sits directly inside the call parentheses, so the result is a complete
        // script statement ready to evaluate in the page.
        return "$BEGIN_TEXT($jsonMessage)"
    }

    fun getJavaScript(
        event: String,
        value: Any,
        bridgeRequestId: String? = null
    ): String {
        val jsonMessage = JSONObject().apply {
            put(EVENT_TYPE, event)
            put(DATA, value)
            bridgeRequestId?.let { put(BRIDGE_REQUEST_ID, it) }
        }
        return "$BEGIN_TEXT($jsonMessage)"
    }

    companion object {
        private const val EVENT_TYPE = "event_type"
        private const val DATA = "data"
        private const val ERROR = "error"
        private const val BRIDGE_REQUEST_ID = "bridge-request-id"
        const val BEGIN_TEXT = "window.WVSDK.dispatchEvent"
    }
}
