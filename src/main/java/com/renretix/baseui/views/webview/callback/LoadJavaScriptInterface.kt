/*
 * Callback that receives generated JavaScript text, such as feature-flag result events.
 */
package com.renretix.baseui.views.webview.callback

interface LoadJavaScriptInterface {
    fun onLoadJavaScript(javaScript: String)
}
