/*
 * Forwards the page's showLoading calls to the registered LoaderEvent, and when none is set the
 * call is ignored.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.LoaderEvent

open class LoadingJavaScript : LoadingJavaScriptInterface {
    override var loaderEvent: LoaderEvent? = null

    @JavascriptInterface
    override fun showLoading(show: Boolean) {
        loaderEvent?.onLoaderVisibilityState(show)
    }
}
