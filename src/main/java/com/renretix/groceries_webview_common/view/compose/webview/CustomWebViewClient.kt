package com.renretix.groceries_webview_common.view.compose.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * The client of a Compose web view: the base client's handling (routing, logging) and the page's progress kept in the
 * [WebViewState] and the [WebViewNavigator] it is bound to.
 */
open class CustomWebViewClient : com.renretix.base_webview.client.CustomWebViewClient() {
    protected var state: WebViewState? = null
        private set
    protected var navigator: WebViewNavigator? = null
        private set

    fun bindState(state: WebViewState) {
        this.state = state
    }

    fun bindNavigator(navigator: WebViewNavigator) {
        this.navigator = navigator
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state?.loading = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state?.loading = false
        navigator?.canGoBack = view?.canGoBack() == true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) state?.failed = true
    }
}
