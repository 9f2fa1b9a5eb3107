/*
 * Declares two suspend Retrofit calls to the WS_GW3 gateway. One fetches high-frequency tracking
 * for a single order, and the other lists the orders in process.
 */
package com.renretix.orderstatus.services.apiclient.wsgw3

import com.renretix.orderstatus.services.dtos.OrderTrackingHighFrequencyResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import responses.OrderItem
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW3)
interface GW3OrderServiceApi {

    @Authenticated
    @GET("order-status/orders/{orderId}/tracking")
    suspend fun getOrderTrackingHighFrequencyAsync(
        @Path("orderId")  orderId: Long
    ): ApiResult<OrderTrackingHighFrequencyResponse>


    /**
     * Takes no user id, unlike the WS_GW2 call of the same name, and returns OrderItem entries
     * rather than OrderSummary.
     */
    @GET("order-status/users/orders-in-process")
    suspend fun getCurrentOrdersAsync(): ApiResult<List<OrderItem>>

}
