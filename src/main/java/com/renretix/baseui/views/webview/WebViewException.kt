/*
 * A runtime exception with a required message, plus shared constants for a log tag, message labels
 * and error categories.
 */
package com.renretix.baseui.views.webview

/**
 * The message is non-null and overrides the one from Throwable; the superclass is built with no
 * arguments.
 */
class WebViewException(override val message: String) : RuntimeException() {
    companion object {
        const val EXCEPTION_TAG = "WEB_VIEW_EXCEPTION"
        const val URL = "Url:"
        const val DESCRIPTION = "Description:"
        const val HTTP_ERROR = "HTTP_ERROR"
        const val SSL_ERROR = "SSL_ERROR"
        const val GENERIC_ERROR = "GENERIC_ERROR"
    }
}
