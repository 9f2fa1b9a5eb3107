package com.renretix.servicecore.internal.interceptors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every call to the server that the "backend.url" setting (a system property) names, keeping its path and
 * query, such as the backend stand-in on this machine that the README's start command runs; without the setting
 * each call goes where the app built it.
 */
object BackendUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val backend = System.getProperty("backend.url")?.toHttpUrlOrNull() ?: return chain.proceed(chain.request())
        val request = chain.request()
        val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
