package com.renretix.webview_app.listener

/**
 * What the web view application's client reports to its screen: that the page became visible,
 * and whether a load error was seen before.
 */
interface WebViewEvents {
    fun onWebViewLoaded(hasErrors: Boolean)
}
