/*
 * Declares the JavaScript bridge: send and onBack are exposed to page scripts, while native code
 * sets onSendEvent and calls executeJavaScript; getTag returns one fixed tag.
 */
package com.renretix.shopdetailweb.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface FoodWebViewJavaWebInterface : JavaWebInterface {

    override fun getTag(): String = TAG

    @JavascriptInterface
    fun send(dataJson: String)

    @JavascriptInterface
    fun onBack()

    var onSendEvent: WebViewCallback?

    fun executeJavaScript(text: String)

    companion object {
        private const val TAG = "FoodShopDetailWebViewBridgeEvents"
    }
}
