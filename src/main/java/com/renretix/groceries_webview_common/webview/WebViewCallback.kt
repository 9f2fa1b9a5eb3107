/*
 * Receives web view bridge events: generic JSON payloads and errors.
 */
package com.renretix.groceries_webview_common.webview

interface WebViewCallback {

    fun onReceiveGenericEvent(dataJson: String)

    fun onWebViewError()
}
