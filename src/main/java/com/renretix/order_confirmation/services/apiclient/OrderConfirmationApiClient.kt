/*
 * Retrofit client for the order-status resources endpoint, which returns the animation resources
 * for an order wrapped in an ApiResult.
 */
package com.renretix.order_confirmation.services.apiclient

import com.renretix.order_confirmation.services.dtos.OrderConfirmationAnimationResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface OrderConfirmationApiClient {

    @ServiceMarker
    @GET("order-status/resources")
    suspend fun getOrderConfirmationAnimationAsync(
        @Query("origin") origin: String?,
        @Query("orderId") orderId: Long?,
        @Query("countryCode") countryCode: String?
    ): ApiResult<OrderConfirmationAnimationResponse>

}
