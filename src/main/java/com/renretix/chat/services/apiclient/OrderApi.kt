/*
 * Declares the Retrofit endpoints for one order. The status call returns a Deferred that the
 * caller must await. The chat info call is a suspend call whose failures come back as ApiResult
 * values instead of exceptions.
 */
package com.renretix.chat.services.apiclient

import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.utils.UrlProvider

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Path

@ApiClient
@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface OrderApi {

    /**
     * The {orderId} path segment is filled from the Long argument; ChatRepositoryImpl hands this
     * Deferred to ApiManager.call rather than awaiting it.
     */
    @Authenticated
    @GET("order-status/orders/{orderId}")
    fun getOrderStatusAsync(@Path("orderId") orderId: Long): Deferred<OrderResponse>

    /**
     * Unlike the status call, this endpoint carries its own UrlProvider type, CCS1, next to the
     * interface's WS_GW1 gateway.
     */
    @Authenticated
    @UrlProviderMethod(type = UrlProvider.Type.CCS1)
    @GET("customer-rider-chat/orders/{orderId}/info")
    suspend fun getChatConfig(@Path("orderId") orderId: Long): ApiResult<ChatInfoResponse>

}
