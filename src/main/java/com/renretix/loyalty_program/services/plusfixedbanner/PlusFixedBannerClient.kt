/*
 * Declares two Retrofit calls on the WS_GW1 gateway for the fixed plus banner. The GET fetches
 * banner data for an origin and country, narrowed by optional vendor, cart, shop and order-state
 * values. The POST records a banner interaction from a request body.
 */
package com.renretix.loyalty_program.services.plusfixedbanner

import com.renretix.loyalty_program.services.plusfixedbanner.dtos.ClosePlusFixedBannerRequest
import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface PlusFixedBannerClient {
    /**
     * Unlike the availability client, these query keys are camelCase, and any null optional
     * argument is omitted from the request URL.
     */
    @GET("loyalty-program/touchpoints/plus-fixed-banner")
    suspend fun getFixedBanner(
        @Query(value = "origin") origin: String,
        @Query(value = "vendorId") vendorId: Int?,
        @Query(value = "countryId") countryId: Int,
        @Query(value = "cartId") cartId: String?,
        @Query(value = "shopId") shopId: String?,
        @Query(value = "movReached") movReached: Boolean?,
        @Query(value = "occasion") occasion: String?,
        @Query(value = "isHighDelay") isHighDelay: Boolean?
    ): ApiResult<PlusFixedBannerData>

    /**
     * The response body is Unit, so callers can only learn whether the call succeeded.
     */
    @POST("loyalty-program/touchpoints/plus-fixed-banner/interactions")
    suspend fun closeFixedBanner(@Body body: ClosePlusFixedBannerRequest): ApiResult<Unit>
}
