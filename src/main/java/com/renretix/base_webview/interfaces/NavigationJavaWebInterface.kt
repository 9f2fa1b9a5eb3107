/*
 * Declares the JavaScript-callable onBack contract and a fixed tag. Implementers must also provide
 * a mutable, nullable back-press callback property.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.OnWebBackPressed

interface NavigationJavaWebInterface : JavaWebInterface {
    @JavascriptInterface
    fun onBack()
    override fun getTag(): String = TAG

    companion object {
        private const val TAG = "NavigationWebInterface"
    }

    var onWebBackPressed: OnWebBackPressed?
}
