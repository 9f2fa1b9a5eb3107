package com.renretix.food_shoplist_webview.view.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.renretix.base_webview.client.CustomWebViewClient

class ShoplistWebViewClient(private val callback: WebViewCallback) : CustomWebViewClient() {
    /**
     * Returning false keeps the hosting activity open.
     */
    override fun finishActivity(): Boolean {
        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The callback is notified after the base error handling, for a main-frame error only.
        if (request?.isForMainFrame == true) callback.onWebViewError()
    }
}
