/*
 * Unchecked exception whose message is supplied by the caller; its companion holds constant tag
 * and label strings, none of which the class reads itself.
 */
package com.renretix.base_webview.exception

class BaseWebViewException(override val message: String) : RuntimeException() {
    companion object {
        const val EXCEPTION_TAG = "WEB_VIEW_EXCEPTION"
        const val URL = "Url:"
        const val HTTP_ERROR = "HTTP_ERROR"
        const val STATUS_CODE = "StatusCode:"
        const val DESCRIPTION = "Description:"
        const val SSL_ERROR = "SSL_ERROR"
        const val GENERIC_ERROR = "GENERIC_ERROR"
        const val ERROR_CODE = "ErrorCode:"
        const val METHOD = "Method:"
    }
}
