/*
 * A Retrofit interface that fetches one order's status by numeric order id from the order-status
 * service on the WS_GW1 gateway.
 */
package com.renretix.review.services.apiclient

import com.renretix.review.services.dtos.OrderStatusResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Path

interface OrderStatusApi {

    @ServiceInfo(name = "OrderStatusService", type = UrlProvider.Type.WS_GW1)
    @CacheInfo(lifeTimeCache = 3600)
    @ParseVersion
    @GET("order-status/orders/{orderId}")
    suspend fun getOrderStatus(@Path("orderId") orderId: Long): OrderStatusResponse

}
