/*
 * Listener for web view events: the initialization result, token updates, token errors and the
 * initial load outcome.
 */
package com.renretix.base_webview.callback

interface WebViewEvents {
    fun onWebViewInitialized(hasErrors: Boolean = false, statusCode: Int = 0)

    fun onWebViewUpdateToken(token: String)

    fun onWebViewErrorToken()

    fun onWebViewInitLoad(hasErrors: Boolean)
}
