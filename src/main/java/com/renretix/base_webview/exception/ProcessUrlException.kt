package com.renretix.base_webview.exception

/**
 * A URL given to the web view client that could not be parsed or traced.
 */
class ProcessUrlException(message: String, cause: Throwable?) : Exception(message, cause)
