/*
 * Declares the Retrofit call that fetches upselling data for one restaurant, as a suspend function
 * whose result comes back wrapped in ApiResult.
 */
package com.renretix.food_cart.services.apiservice

import com.renretix.food_cart.services.dtos.GetUpsellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS2)
interface UpsellingService {
    @Authenticated
    @GET("restaurants/{restaurantId}/upselling")
    suspend fun getUpsellingLegacy(
        @Path("restaurantId") shopId: Long?,
        @Query("extended") extended: Boolean,
        @Query("countryId") countryId: Long,
        @Query("branded") branded: Boolean
    ): ApiResult<GetUpsellingResult>
}
