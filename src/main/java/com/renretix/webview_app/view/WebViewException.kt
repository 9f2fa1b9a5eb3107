/*
 * Runtime exception carrying a caller-built message, with companion string constants naming a tag,
 * error types, and description and URL labels.
 */
package com.renretix.webview_app.view

internal class WebViewException(override val message: String) : RuntimeException() {

    companion object {
        const val EXCEPTION_TAG = "APPLICATION_WEB_VIEW_EXCEPTION"
        const val DESCRIPTION = "Description:"
        const val HTTP_ERROR = "HTTP_ERROR"
        const val SSL_ERROR = "SSL_ERROR"
        const val URL = "Url:"
        const val GENERIC_ERROR = "GENERIC_ERROR"
    }
}
