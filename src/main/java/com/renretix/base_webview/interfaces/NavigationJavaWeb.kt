/*
 * Lets web content request back navigation by calling onBack, which forwards to an assignable
 * callback.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface
import com.renretix.base_webview.callback.OnWebBackPressed

class NavigationJavaWeb : NavigationJavaWebInterface {
    override var onWebBackPressed: OnWebBackPressed? = null

    @JavascriptInterface
    override fun onBack() {
        // Does nothing when no callback has been assigned.
        onWebBackPressed?.onWebBackPressed()
    }
}
