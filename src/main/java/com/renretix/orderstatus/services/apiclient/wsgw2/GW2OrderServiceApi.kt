/*
 * Declares a suspend Retrofit call to the WS_GW2 gateway that lists a user's current orders as
 * OrderSummary items wrapped in ApiResult.
 */
package com.renretix.orderstatus.services.apiclient.wsgw2

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import responses.OrderSummary
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW2)
interface GW2OrderServiceApi {

    /**
     * userId fills the {userId} segment, so 42 gives order-status/users/42/orders.
     */
    @GET("order-status/users/{userId}/orders")
    suspend fun getCurrentOrdersAsync(
        @Path("userId") userId: Long?
    ): ApiResult<List<OrderSummary>>
}
