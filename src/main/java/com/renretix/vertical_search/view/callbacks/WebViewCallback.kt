/*
 * Contract through which the web view reports incoming generic events and errors to its host.
 */
package com.renretix.vertical_search.view.callbacks

interface WebViewCallback {
    fun onReceiveGenericEvent(eventData: HashMap<String, Any>)
    fun onWebViewError()
}
