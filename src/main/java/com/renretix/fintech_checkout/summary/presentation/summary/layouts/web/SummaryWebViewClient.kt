package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The summary web page's client: a failure to load the page itself ([url], not one of its resources) goes to the
 * callback's onError.
 */
class SummaryWebViewClient(
    private val url: String,
    private val callback: WebViewCallback,
) : WebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true || request?.url?.toString() == url) callback.onError()
    }
}
