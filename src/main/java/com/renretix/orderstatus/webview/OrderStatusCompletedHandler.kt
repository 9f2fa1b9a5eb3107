/*
 * Contract for an object that a WebView exposes to JavaScript: pages call send with JSON, and the
 * implementation forwards a link to onSendEvent.
 */
package com.renretix.orderstatus.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface OrderStatusCompletedHandler : JavaWebInterface {
    /**
     * Returns the fixed tag that the JavaWebInterface contract requires.
     */
    override fun getTag(): String = TAG

    var onSendEvent: OnGenericFunctionExecuted?

    @JavascriptInterface
    fun send(dataJson: String)

    companion object {
        private const val TAG = "ReviewWebEvents"
    }
}
