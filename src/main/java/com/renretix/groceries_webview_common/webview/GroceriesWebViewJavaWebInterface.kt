/*
 * Declares the JavaScript bridge contract: web pages call send with a JSON string, and
 * implementations pass it on to onSendEvent.
 */
package com.renretix.groceries_webview_common.webview

import android.webkit.JavascriptInterface

import com.renretix.base_webview.interfaces.JavaWebInterface

interface GroceriesWebViewJavaWebInterface : JavaWebInterface {

    override fun getTag(): String = TAG

    @JavascriptInterface
    fun send(dataJson: String)

    companion object {
        private const val TAG = "GroceriesWebViewBridgeEvents"
    }

    var onSendEvent: WebViewCallback?
}
