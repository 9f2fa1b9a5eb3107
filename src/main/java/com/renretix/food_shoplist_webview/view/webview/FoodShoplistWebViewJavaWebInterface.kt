package com.renretix.food_shoplist_webview.view.webview

import android.webkit.JavascriptInterface

import com.renretix.base_webview.interfaces.JavaWebInterface

interface FoodShoplistWebViewJavaWebInterface : JavaWebInterface {
    companion object {
        private const val TAG = "FoodShoplistWebBridgeEvents"
    }

    override fun getTag(): String = TAG

    /** Methods handled by native code in APP flow **/
    /**
     * This listener sets up the communication between this interface and the Views that require its events.
     */
    var onSendEvent: WebViewCallback?

    @JavascriptInterface
    fun send(dataJson: String)

    /**
     * Not annotated, so page scripts cannot call it; native code uses it to run script in the
     * page.
     */
    fun executeJavaScript(text: String)
}
