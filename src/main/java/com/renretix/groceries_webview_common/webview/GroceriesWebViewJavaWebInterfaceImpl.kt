/*
 * Implements the bridge by handing each JSON string from send to onSendEvent; while no callback is
 * set, the string is dropped.
 */
package com.renretix.groceries_webview_common.webview

import android.webkit.JavascriptInterface

import com.renretix.di.core.PeyaKoinComponent

class GroceriesWebViewJavaWebInterfaceImpl : GroceriesWebViewJavaWebInterface, PeyaKoinComponent {

    override var onSendEvent: WebViewCallback? = null

    @JavascriptInterface
    override fun send(dataJson: String) {
        onSendEvent?.onReceiveGenericEvent(dataJson)
    }
}
