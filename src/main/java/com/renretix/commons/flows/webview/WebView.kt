package com.renretix.commons.flows.webview

import android.content.Context

interface WebView {
    /**
     * Navigate to a web view screen with a title and url
     * headers: can be empty or have some header values in a map mode like this:
     *          [KEY -> VALUE, KEY -> VALUE, ...]
     */
    fun goToWebView(context: Context, title: String, url: String, headers: Map<String, String>)
}
