/*
 * Wraps the base client, answering false to its finishActivity query and passing each load error
 * on to the callback after the parent's own handling.
 */
package com.renretix.shopdetailweb.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.renretix.base_webview.client.CustomWebViewClient

class FoodWebViewClient(private val callback: WebViewCallback) : CustomWebViewClient() {
    override fun finishActivity(): Boolean = false

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        callback.onWebViewError()
    }
}
