package com.renretix.base_webview.managers

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.renretix.base_webview.exception.BaseWebViewException
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/**
 * Reports the web view's load errors to the app's report handler.
 */
class WebViewLoggerManager(private val reportHandler: () -> ReportHandlerInterface) {

    fun logError(request: WebResourceRequest?, error: WebResourceError?) = log(
        "${BaseWebViewException.GENERIC_ERROR} ${BaseWebViewException.URL}${request?.url} " +
            "${BaseWebViewException.METHOD}${request?.method} ${BaseWebViewException.ERROR_CODE}${error?.errorCode} " +
            "${BaseWebViewException.DESCRIPTION}${error?.description}"
    )

    fun logHttpError(request: WebResourceRequest?, response: WebResourceResponse?) = log(
        "${BaseWebViewException.HTTP_ERROR} ${BaseWebViewException.URL}${request?.url} " +
            "${BaseWebViewException.METHOD}${request?.method} ${BaseWebViewException.STATUS_CODE}${response?.statusCode} " +
            "${BaseWebViewException.DESCRIPTION}${response?.reasonPhrase}"
    )

    fun logSslError(error: SslError?) = log(
        "${BaseWebViewException.SSL_ERROR} ${BaseWebViewException.URL}${error?.url} " +
            "${BaseWebViewException.ERROR_CODE}${error?.primaryError}"
    )

    private fun log(message: String) {
        reportHandler().logExceptionHandler(BaseWebViewException.EXCEPTION_TAG, BaseWebViewException(message))
    }
}
