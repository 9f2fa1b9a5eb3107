package com.renretix.groceries_webview_common.view.compose.webview

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A page to load: its [url] and the headers sent with it. */
data class WebViewRequest(private val url: String, val headers: Map<String, String>) {
    fun url(): String = url
}

/**
 * The state of a Compose web view: the page it shows ([content], pointed at a new page by [update]) and whether that
 * page failed to load, which takes the web view away ([showSkeleton]: the web view, with its skeleton while it
 * loads, stays while the page has not failed).
 */
class WebViewState(request: WebViewRequest) {
    private var request by mutableStateOf(request)

    var loading by mutableStateOf(true)
        internal set

    var failed by mutableStateOf(false)
        internal set

    fun content(): WebViewRequest = request

    fun update(request: WebViewRequest) {
        if (request != this.request) {
            this.request = request
            failed = false
        }
    }

    fun showSkeleton(): Boolean = !failed
}
