/*
 * WebView client that reports load, HTTP and SSL errors to the injected ReportHandlerInterface and
 * routes link navigation through an optional DeeplinkJavaWebManager. Each error callback builds a
 * WebViewException message, logs it under the WEB_VIEW_EXCEPTION tag, then defers to the
 * WebViewClient default behaviour. Navigation is intercepted only when deeplinkWebManager is set
 * and accepts the URL. An accepted URL is either resolved as a deeplink or loaded again in the
 * same WebView.
 */
package com.renretix.baseui.views.webview.client

import android.os.Build
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renretix.baseui.views.webview.WebViewException
import com.renretix.baseui.views.webview.managers.DeeplinkJavaWebManager

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import org.koin.core.component.get

@Deprecated(
    message = "CustomWebViewClient is deprecated and has been replaced by CustomWebViewClient of base_webview",
    replaceWith = ReplaceWith(
        expression = "class com.renretix.base_webview.client.CustomWebViewClient",
        "com.renretix.base_webview.client.CustomWebViewClient"
    ),
    level = DeprecationLevel.WARNING,
)
open class CustomWebViewClient : WebViewClient(), PeyaKoinComponent {

    /**
     * Stays null until a caller assigns it, and while it is null no URL is intercepted.
     */
    var deeplinkWebManager: DeeplinkJavaWebManager? = null
    /**
     * When false, acceptance is checked through the isAccepted overload that takes an empty string
     * as its second argument.
     */
    var checkWebViewTarget = true
    /**
     * Passed unchanged to resolveDeeplink for every resolved deeplink.
     */
    var finishActivity = true

    /**
     * Returns false when there is no manager, so shouldOverrideUrlLoading falls back to the
     * default.
     */
    private fun checkUrlIsAccepted(currentUrl: String?): Boolean {
        val deeplinkWebManagerLocal = deeplinkWebManager ?: return false
        return if (checkWebViewTarget) deeplinkWebManagerLocal.isAccepted(currentUrl) else deeplinkWebManagerLocal.isAccepted(currentUrl, String.empty())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val message = "GENERIC_ERROR.\nUrl:${request?.url}."
        // WebResourceError.description needs API 23, so older devices log only the URL.
        val exceptionMessages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) "$message\nDescription:${error?.description}." else message
        val webViewException = WebViewException(exceptionMessages)
        get<ReportHandlerInterface>().logExceptionHandler("WEB_VIEW_EXCEPTION", webViewException)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        val message = "SSL_ERROR.\nHTTP_ERROR${request?.url}.\nDescription:${errorResponse?.data}."
        val webViewException = WebViewException(message)
        get<ReportHandlerInterface>().logExceptionHandler("WEB_VIEW_EXCEPTION", webViewException)
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val message = "SSL_ERROR.\nUrl:${error?.url}.\nDescription:${error?.certificate}."
        val webViewException = WebViewException(message)
        get<ReportHandlerInterface>().logExceptionHandler("WEB_VIEW_EXCEPTION", webViewException)
        // Calling super keeps the platform default, which cancels the load after the error is
        // reported.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        deeplinkWebManager?.let {
            // Returning true tells WebView the client handled the URL, even when a null url or
            // webView means nothing is loaded.
            return if (checkUrlIsAccepted(url)) {
                if (it.canResolve(url)) {
                    it.resolveDeeplink(url, finishActivity)
                } else {
                    if (url != null && webView != null) {
                        webView.loadUrl(url)
                    }
                }
                true
            } else {
                super.shouldOverrideUrlLoading(webView, request)
            }
        } ?: return super.shouldOverrideUrlLoading(webView, request)
    }
}
