package com.renretix.groceries_webview_common.webview

import android.webkit.WebView

/** What a groceries Compose web view tells its screen: the page loaded, a message the page sent, the page closed. */
interface WebViewListener {
    fun onPageLoaded(view: WebView)

    fun onMessage(dataJson: String)

    fun onClosed()
}
