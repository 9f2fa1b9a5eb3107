/*
 * Contract for the error-reporting bridge, whose tag is the string logger.error().
 */
package com.renretix.baseui.views.webview.interfaces

import android.webkit.JavascriptInterface

interface LogExceptionJavaWebInterface : JavaWebInterface {
    @JavascriptInterface
    fun logException(tagName: String, exception: String)

    override val tag: String
        get() = Companion.TAG

    companion object {
        private const val TAG = "logger.error()"
    }
}
