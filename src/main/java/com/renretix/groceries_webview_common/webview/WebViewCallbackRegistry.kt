package com.renretix.groceries_webview_common.webview

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.groceries_webview_common.view.compose.webview.WebViewNavigator

/**
 * The groceries Compose web view's bridge (under the groceries bridge's tag): hands the page's messages and its close to
 * the registered [WebViewListener]s, and keeps the web view's script loader for the events sent to the page.
 */
class WebViewCallbackRegistry : GroceriesWebViewJavaWebInterface, WebViewNavigator.WebViewScriptLoader {
    private val listeners = linkedSetOf<WebViewListener>()

    override var loader: LoadJavaScriptInterface? = null
        private set

    override var onSendEvent: WebViewCallback? = null

    fun register(listener: WebViewListener) {
        synchronized(listeners) { listeners += listener }
    }

    override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        loader = loadJavaScriptInterface
    }

    @JavascriptInterface
    override fun send(dataJson: String) {
        onSendEvent?.onReceiveGenericEvent(dataJson)
        synchronized(listeners) { listeners.toList() }.forEach { it.onMessage(dataJson) }
    }

    @JavascriptInterface
    fun close() {
        synchronized(listeners) { listeners.toList() }.forEach { it.onClosed() }
    }
}
