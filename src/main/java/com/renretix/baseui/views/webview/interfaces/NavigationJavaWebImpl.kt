/*
 * Bridge that lets page JavaScript trigger a back-navigation callback.
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface

import com.renretix.baseui.views.webview.callback.OnWebBackPressed

class NavigationJavaWebImpl : NavigationJavaWebInterface {

    override var onWebBackPressed: OnWebBackPressed? = null

    @JavascriptInterface
    override fun onBack() {
        // This does nothing until onWebBackPressed is assigned. It runs on the WebView's bridge
        // thread, not the main thread.
        onWebBackPressed?.onWebBackPressed()
    }
}
