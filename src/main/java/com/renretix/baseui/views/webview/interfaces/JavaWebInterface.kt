/*
 * Base contract for web bridges: a tag name plus an optional hook for a JavaScript loader.
 */
package com.renretix.baseui.views.webview.interfaces

import com.renretix.baseui.views.webview.callback.LoadJavaScriptInterface

interface JavaWebInterface {
    val tag: String

    fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
        // Open function
    }
}
