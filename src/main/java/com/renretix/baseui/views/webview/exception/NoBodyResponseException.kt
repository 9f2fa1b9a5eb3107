/*
 * Exception whose message adds the caller's text in parentheses, where null prints as "null".
 */
package com.renretix.baseui.views.webview.exception

private const val BODY_EXCEPTION_MESSAGE = "No body was obtained in the request"

class NoBodyResponseException(customMessage: String?) : Exception("$BODY_EXCEPTION_MESSAGE ($customMessage)")
