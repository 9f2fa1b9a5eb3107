/*
 * Callback that receives a JavaScript string built by a bridge, for the holder to run.
 */
package com.renretix.base_webview.callback

interface LoadJavaScriptInterface {
    fun onLoadJavaScript(javaScript: String)
}
