/*
 * Turns off the HTTP cache and uses a hardware layer for the web view after the base setup, when a
 * web view exists.
 */
package com.renretix.order_actions_webview.view.fragments

import com.renretix.base_webview.ui.WebViewFragment

class OrderActionsWebViewFragment : WebViewFragment() {
    override fun configureWebView() {
        super.configureWebView()
        getWebView()?.apply {
            settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
