/*
 * Declares the Retrofit call that fetches the cross-selling section for one partner and a cart, as
 * a suspend function whose result comes back wrapped in ApiResult.
 */
package com.renretix.food_cart.services.apiservice

import com.renretix.food_cart.services.dtos.CrossSellingResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ApiGateway type given here differs from the one on the upselling interface.
 */
@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface CrossSellingService {
    @Authenticated
    @GET("niles/partners/{partnerID}/cross-selling")
    suspend fun getCrossSellingProducts(
        @Path("partnerID") shopId: Long,
        @Query("cart") cartId: String?,
        @Query("isJoker") isJoker: Boolean?,
        @Query("algorithm") algorithm: String?,
    ): ApiResult<CrossSellingResult>
}
