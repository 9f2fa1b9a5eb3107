/*
 * Retrofit endpoint that fetches the customer chat channel for an order, with orderId filled into
 * the URL path.
 */
package com.renretix.chat.data.remote.channel

import com.renretix.chat.data.model.response.ChannelResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface ChannelApi {
    @GET("/api/tracking/orders/{orderId}/customer_chat")
    fun getChannel(@Path("orderId") orderId: Long): Deferred<ChannelResponse>
}
