package com.renretix.vertical_search.view.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.renretix.base_webview.client.CustomWebViewClient
import com.renretix.vertical_search.view.callbacks.WebViewCallback

internal class VerticalSearchWebViewClient(
    private val callback: WebViewCallback,
) : CustomWebViewClient() {

    /**
     * The base handling runs first, then for a main-frame error the callback is told to show the error.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) callback.onWebViewError()
    }

    /**
     * Returns false so a load error does not close the hosting activity.
     */
    override fun finishActivity() = false

}
