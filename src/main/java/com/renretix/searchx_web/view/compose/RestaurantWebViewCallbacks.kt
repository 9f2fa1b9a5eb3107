/*
 * Adapts three plain lambdas to the WebViewCallbacks interface so composable code can pass
 * functions; each override invokes the lambda it matches, with onReceiveGenericEvent passing the
 * event name through.
 */
package com.renretix.searchx_web.view.compose

import com.renretix.searchx_web.view.webview.WebViewCallbacks

class RestaurantWebViewCallbacks(
    private val onReceivedGenericEvent: (String) -> Unit,
    private val onWebViewError: () -> Unit,
    private val onBack: () -> Unit,
) : WebViewCallbacks {
    override fun onWebViewError() {
        onWebViewError.invoke()
    }

    override fun onBack() {
        onBack.invoke()
    }

    override fun onReceiveGenericEvent(eventName: String) {
        onReceivedGenericEvent(eventName)
    }
}
