/*
 * Receives the bridge's back and generic events and the client's load errors.
 */
package com.renretix.shopdetailweb.webview

interface WebViewCallback {
    fun onBack()
    fun onReceiveGenericEvent(dataJson: String)
    fun onWebViewError()
}
