/*
 * Declares how the shared header map is applied to a WebView page load, a WebResourceRequest or an
 * OkHttp request builder.
 */
package com.renretix.servicecore.internal.interceptors.header

import android.webkit.WebResourceRequest
import android.webkit.WebView
import okhttp3.Request

public interface WebHeaderAttaching {
    public fun attachHttpInterceptors(request: WebResourceRequest?)
    public fun attachHttpInterceptors(builder: Request.Builder?)
    public fun attachAndLoadHttpInterceptors(url: String, webView: WebView, customHeaders: Map<String, String>? = null)
}
