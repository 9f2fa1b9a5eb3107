package com.renretix.base_webview.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * The interceptors one web view client adds, asked in the order they were added.
 */
class LocalRequestInterceptor : WebRequestInterceptor {
    private val interceptors = mutableListOf<WebRequestInterceptor>()

    fun addInterceptor(interceptor: WebRequestInterceptor) {
        interceptors.add(interceptor)
    }

    override fun intercept(request: WebResourceRequest?): WebResourceResponse? =
        interceptors.firstNotNullOfOrNull { it.intercept(request) }
}
