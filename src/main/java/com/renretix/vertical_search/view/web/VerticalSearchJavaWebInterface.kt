/*
 * Contract for the JavaScript bridge that web pages call through send, exposing its events to the
 * host under a fixed tag.
 */
package com.renretix.vertical_search.view.web

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface
import com.renretix.vertical_search.view.callbacks.WebViewCallback

internal interface VerticalSearchJavaWebInterface : JavaWebInterface {

    override fun getTag(): String = TAG

    /**
     * Receives each event that send parses; may be null.
     */
    var onSendEvent: WebViewCallback?

    @JavascriptInterface
    fun send(dataJson: String)

    companion object {
        private const val TAG = "VerticalSearchWebEvents"
    }

}
