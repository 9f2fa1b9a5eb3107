/*
 * Contract for the loading-indicator bridge: a page-callable showLoading, a settable LoaderEvent
 * receiver that gets the calls, and a fixed tag.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.LoaderEvent

interface LoadingJavaScriptInterface : JavaWebInterface {
    @JavascriptInterface
    fun showLoading(show: Boolean)

    var loaderEvent: LoaderEvent?

    override fun getTag(): String = TAG

    companion object {
        private const val TAG = "LoadingWebInterface"
    }
}
