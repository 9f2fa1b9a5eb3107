/*
 * Watches WebView page loads, reports load, HTTP and SSL errors as WebViewException through a
 * report handler taken from Koin, and tells WebViewEvents when a page becomes visible. Every error
 * callback sets hasErrors and nothing resets it, so after one failure each later onWebViewLoaded
 * call receives true for the life of this client.
 */
package com.renretix.webview_app.client

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.webview_app.listener.WebViewEvents
import com.renretix.webview_app.view.WebViewException

class PeyaWebViewClient(private val webViewEvents: WebViewEvents) : WebViewClient(), PeyaKoinComponent {

    private var hasErrors: Boolean = false

    /**
     * Fires each time a page's content first becomes visible, so the flag passed here may reflect
     * errors from earlier loads too.
     */
    public override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        webViewEvents.onWebViewLoaded(hasErrors)
    }

    /**
     * A failed Koin lookup is printed and turned into null, so the error callbacks skip reporting
     * instead of throwing.
     */
    private fun getReportHandler(): ReportHandlerInterface? {
        return try {
            getKoin().get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        var errorMessage = ("GENERIC_ERROR.\n"
                + "Url: " + request?.url + ".")
        // WebResourceError.getDescription needs API 23, so older devices log only the URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            errorMessage += "\nDescription: " + error?.description + "."
        }
        val exception = WebViewException(errorMessage)
        getReportHandler()?.logExceptionHandler("APPLICATION_WEB_VIEW_EXCEPTION", exception)
        super.onReceivedError(view, request, error)
        hasErrors = true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val errorMessage = ("SSL_ERROR.\n"
                + "HTTP_ERROR " + request?.url + ".\n"
                + "Description: " + errorResponse?.data + ".")
        val exception = WebViewException(errorMessage)
        getReportHandler()?.logExceptionHandler("APPLICATION_WEB_VIEW_EXCEPTION", exception)
        super.onReceivedHttpError(view, request, errorResponse)
        hasErrors = true
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val errorMessage = ("SSL_ERROR.\n"
                + "Url: " + error?.url + ".\n"
                + "Description: " + error?.certificate + ".")
        val exception = WebViewException(errorMessage)
        getReportHandler()?.logExceptionHandler("APPLICATION_WEB_VIEW_EXCEPTION", exception)

        val appProperties = getKoin().get<AppProperties>()
        if (appProperties.isAppDebug()) {
            handler?.proceed()
        } else {
            // Outside debug builds the default WebViewClient handling runs, which cancels the
            // load.
            super.onReceivedSslError(view, handler, error)
        }
        hasErrors = true
    }
}
