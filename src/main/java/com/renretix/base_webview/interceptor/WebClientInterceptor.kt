package com.renretix.base_webview.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * The web view client's request interception: hands each request to the client's own interceptors.
 */
class WebClientInterceptor : WebRequestInterceptor {
    private var localRequestInterceptor: WebRequestInterceptor? = null

    fun setLocalRequestInterceptor(interceptor: WebRequestInterceptor) {
        localRequestInterceptor = interceptor
    }

    override fun intercept(request: WebResourceRequest?): WebResourceResponse? =
        localRequestInterceptor?.intercept(request)
}
