/*
 * Base for objects exposed to page JavaScript: each supplies a tag, and script-callback
 * registration does nothing by default.
 */
package com.renretix.base_webview.interfaces

import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.di.core.PeyaKoinComponent

interface JavaWebInterface : PeyaKoinComponent {
    fun getTag(): String
    fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) = Unit
}
