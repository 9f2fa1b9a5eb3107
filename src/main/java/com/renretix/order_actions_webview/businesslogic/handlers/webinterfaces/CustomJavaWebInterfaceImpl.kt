/*
 * Implements the JavaScript bridge by parsing each JSON string from the page into a map with Gson
 * and forwarding it to the current handler.
 */
package com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class CustomJavaWebInterfaceImpl @Inject constructor() : CustomJavaWebInterface {
    override var customEventHandler: CustomEventHandler? = null

    @JavascriptInterface
    override fun sendEvents(dataJson: String) {
        // With Gson defaults, numbers come out as Double and nested objects as maps, so {"step":2}
        // yields step=2.0.
        val eventMap: Map<String, Any> =
            Gson().fromJson(dataJson, object : TypeToken<Map<String, Any>>() {}.type)

        // If no handler is set, the event is dropped.
        customEventHandler?.notifyEvent(eventMap)
    }
}
