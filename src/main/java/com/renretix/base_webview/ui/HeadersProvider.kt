package com.renretix.base_webview.ui

/** The extra request headers a [WebViewLayout] sends with each page it loads. */
interface HeadersProvider {
    fun getHeaders(): Map<String, String>
}
