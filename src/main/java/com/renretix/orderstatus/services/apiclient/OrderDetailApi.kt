/*
 * Declares the Retrofit endpoint that fetches the detail of one in-process order. The result comes
 * back as a Deferred, which the caller awaits to get the parsed OrderDetailResponse.
 */
package com.renretix.orderstatus.services.apiclient

import com.renretix.orderstatus.services.dtos.OrderDetailResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderDetailApi {

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS3)
    @GET("orders/inProcess/detail/{orderId}")
    fun getOrderDetailAsync(
        @Path("orderId") orderId: Long,
        @Query("countryId") countryId: Long,
    ): Deferred<OrderDetailResponse>
}
