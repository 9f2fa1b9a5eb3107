/*
 * Declares the contract a WebView page uses to request back navigation through the script-callable
 * onBack, with a settable OnWebBackPressed callback for implementers.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.renretix.baseui.views.webview.callback.OnWebBackPressed

@Keep
interface NavigationJavaWebInterface : JavaWebInterface {
    override val tag
        get() = TAG

    var onWebBackPressed: OnWebBackPressed?

    @JavascriptInterface
    fun onBack()

    private companion object {
        private const val TAG = "NavigationWebInterface"
    }
}
