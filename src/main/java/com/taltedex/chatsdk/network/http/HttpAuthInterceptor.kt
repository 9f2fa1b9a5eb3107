/*
 * Adds an Authorization header holding the given token, sent verbatim, to every outgoing request,
 * replacing any existing value before proceeding.
 */
package com.taltedex.chatsdk.network.http

import okhttp3.Interceptor
import okhttp3.Response

internal class HttpAuthInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", authToken)
            .build()
        return chain.proceed(request)
    }
}
