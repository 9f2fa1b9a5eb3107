/*
 * Declares the JavaScript-callable logException contract and returns a fixed tag through the
 * shared getTag override.
 */
package com.renretix.base_webview.interfaces

import android.webkit.JavascriptInterface

interface LogExceptionJavaWebInterface : JavaWebInterface {
    @JavascriptInterface
    fun logException(tagName: String, exception: String)
    override fun getTag(): String = TAG

    companion object {
        private const val TAG = "logger.error()"
    }
}
