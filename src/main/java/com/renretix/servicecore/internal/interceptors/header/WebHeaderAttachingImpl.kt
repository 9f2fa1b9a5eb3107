/*
 * Copies the header map from ParamsHeaderInterceptor into each kind of target, asking for a new
 * map on every call so that per-call values such as the random trace id are fresh.
 */
package com.renretix.servicecore.internal.interceptors.header

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RestrictTo
import javax.inject.Inject
import okhttp3.Request

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class WebHeaderAttachingImpl @Inject constructor(
    private val paramsHeaderInterceptor: ParamsHeaderInterceptor,
) : WebHeaderAttaching {
    override fun attachAndLoadHttpInterceptors(url: String, webView: WebView, customHeaders: Map<String, String>?) {
        val header = paramsHeaderInterceptor.getMap().toMutableMap()
        // Custom headers are applied after the defaults, so a custom key replaces a default header
        // with the same name.
        customHeaders?.forEach {
            header[it.key] = it.value
        }
        webView.loadUrl(url, header)
    }

    override fun attachHttpInterceptors(request: WebResourceRequest?) {
        paramsHeaderInterceptor.getMap().forEach {
            // A null request or a null header map makes each put do nothing, though getMap still
            // runs.
            request?.requestHeaders?.put(it.key, it.value)
        }
    }

    override fun attachHttpInterceptors(builder: Request.Builder?) {
        paramsHeaderInterceptor.getMap().forEach {
            // header replaces any value already set under that name on the builder; a null builder
            // is skipped.
            builder?.header(it.key, it.value)
        }
    }
}
