package com.taltedex.chatsdk.network.websocket

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the user's token to the websocket handshake (the request that asks for "Upgrade:
 * websocket"); other requests pass unchanged.
 */
internal class WebSocketAuthInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.header("Upgrade").equals("websocket", ignoreCase = true)) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", authToken).build())
    }
}
