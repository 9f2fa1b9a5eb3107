/*
 * Implements the bridge by forwarding page calls to the callback held in onSendEvent and script
 * text to the loader given through setLoaderJavaScript; both start null, so any call made before
 * they are set is silently dropped.
 */
package com.renretix.shopdetailweb.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.di.core.PeyaKoinComponent

class FoodWebViewJavaWebInterfaceImpl : FoodWebViewJavaWebInterface, PeyaKoinComponent {

    override var onSendEvent: WebViewCallback? = null

    private var loadJavaScriptInterface: LoadJavaScriptInterface? = null

    override fun executeJavaScript(text: String) {
        loadJavaScriptInterface?.onLoadJavaScript(text)
    }

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        this.loadJavaScriptInterface = loadJavaScriptInterface
    }

    @JavascriptInterface
    override fun send(dataJson: String) {
        // The raw JSON string is passed on unparsed.
        onSendEvent?.onReceiveGenericEvent(dataJson)
    }

    @JavascriptInterface
    override fun onBack() {
        onSendEvent?.onBack()
    }
}
