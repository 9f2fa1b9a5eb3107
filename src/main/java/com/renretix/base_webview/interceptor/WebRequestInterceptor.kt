package com.renretix.base_webview.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * Answers a web view request itself; null lets the next interceptor, or the web view, load it.
 */
interface WebRequestInterceptor {
    fun intercept(request: WebResourceRequest?): WebResourceResponse?
}
