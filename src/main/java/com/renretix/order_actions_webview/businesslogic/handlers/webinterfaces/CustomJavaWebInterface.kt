/*
 * Defines the JavaScript bridge contract: web content calls sendEvents with a JSON string, and
 * implementations hand the decoded events to the settable customEventHandler.
 */
package com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface CustomJavaWebInterface: JavaWebInterface {
    /**
     * Every implementation reports this fixed tag unless it overrides getTag.
     */
    override fun getTag(): String = TAG

    var customEventHandler: CustomEventHandler?

    @JavascriptInterface
    fun sendEvents(dataJson: String)

    companion object {
        private const val TAG = "OrderActionsWebEvents"
    }
}
