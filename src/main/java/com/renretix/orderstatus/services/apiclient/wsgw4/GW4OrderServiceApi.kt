/*
 * Declares one authenticated suspend Retrofit call to the WS_GW4 gateway that returns an order's
 * status wrapped in ApiResult.
 */
package com.renretix.orderstatus.services.apiclient.wsgw4

import com.renretix.orderstatus.services.dtos.v2.OrderStatusAOneResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW4)
interface GW4OrderServiceApi {

    /**
     * orderId goes into the path and pageSize into the query as a String, so 7 and "20" give
     * order-status/7?pageSize=20.
     */
    @Authenticated
    @GET("order-status/{orderId}")
    suspend fun getOrderStatusV4Async(
        @Path("orderId") orderId: Long,
        @Query("pageSize") pageSize: String,
    ): ApiResult<OrderStatusAOneResponse>

}
