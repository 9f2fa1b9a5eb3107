package com.renretix.groceries_webview_common.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.renretix.base_webview.client.CustomWebViewClient

/**
 * The groceries web screen's client: the base handling (routing, logging, trace), and a failure to
 * load the screen's own page (the main frame, or a request on its [mainPath]) reported to
 * [webCallback], which shows the error screen.
 */
class GroceriesWebViewClient(
    private val mainPath: String?,
    private val webCallback: WebViewCallback
) : CustomWebViewClient() {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (isMainPage(request)) webCallback.onWebViewError()
    }

    private fun isMainPage(request: WebResourceRequest?): Boolean =
        request?.isForMainFrame == true ||
            (!mainPath.isNullOrEmpty() && request?.url?.path == mainPath)
}
