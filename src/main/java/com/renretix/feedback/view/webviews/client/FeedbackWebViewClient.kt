/*
 * Hands each intercepted WebView resource request to an injected header attacher. It then copies
 * an origin header from an overridable map into the request's headers before deferring to the
 * default handling.
 */
package com.renretix.feedback.view.webviews.client

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching

internal open class FeedbackWebViewClient : WebViewClient(), PeyaKoinComponent {
    /**
     * Resolved from Koin when the client is constructed, so a WebHeaderAttaching binding must
     * exist before any instance is created.
     */
    private val webviewAttaching: WebHeaderAttaching = getKoin().get()

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        webviewAttaching.attachHttpInterceptors(request)
        // Only the origin key is taken from the custom map and other entries are ignored; a null
        // request or null headers skip this step.
        request?.requestHeaders?.let { headersMap ->
            addCustomHeaders()[PEYA_APP_ORIGIN]?.let { origin -> headersMap[PEYA_APP_ORIGIN] = origin }
        }
        // The default result is null, which lets the WebView load the resource itself.
        return super.shouldInterceptRequest(view, request)
    }

    // To add custom headers when it is needed this method must be overridden
    open fun addCustomHeaders(): Map<String, String> = emptyMap()

    private companion object {
        private const val PEYA_APP_ORIGIN = "Peya-App-Origin"
    }
}
