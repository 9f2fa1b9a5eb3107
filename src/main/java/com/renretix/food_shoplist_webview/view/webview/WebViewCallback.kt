/*
 * Receives parsed page events and main-frame load errors from the web view.
 */
package com.renretix.food_shoplist_webview.view.webview

interface WebViewCallback {
    fun onReceiveGenericEvent(eventData: HashMap<String, Any>)
    fun onWebViewError()
}
