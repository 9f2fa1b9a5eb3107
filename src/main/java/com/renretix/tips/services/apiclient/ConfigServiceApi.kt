/*
 * Retrofit endpoints that fetch the tip configuration for a single flow, either checkout or rider
 * review, which is fixed in each path. Both are suspend calls to the same named service that
 * return a nullable ResponseDTO and carry the same cache annotation.
 */
package com.renretix.tips.services.apiclient

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.tips.services.dtos.ResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigServiceApi {

    /**
     * The cache lifetime works out to 3600. Retrofit leaves out any nullable query parameter
     * passed as null, so only the known filters go to the server, while country and variation are
     * always sent.
     */
    @ServiceInfo(type = UrlProvider.Type.WS_GW1, name = "TipsConfigurations")
    @ParseVersion
    @CacheInfo(lifeTimeCache = 1 * 60 * 60)
    @GET("tips/configurations/evaluate?flow=checkout")
    suspend fun getCheckoutConfig(
        @Query("country") country: String,
        @Query("paymentMethod") paymentMethod: String?,
        @Query("deliveryType") deliveryType: String?,
        @Query("wallet") wallet: Boolean?,
        @Query("pickup") pickup: Boolean?,
        @Query("userId") userId: Long?,
        @Query("cartGuid") cartGuid: String?,
        @Query("variation") variation: String,
    ): ResponseDTO?

    @ServiceInfo(type = UrlProvider.Type.WS_GW1, name = "TipsConfigurations")
    @ParseVersion
    @CacheInfo(lifeTimeCache = 1 * 60 * 60)
    @GET("tips/configurations/evaluate?flow=rider_review")
    suspend fun getReviewConfig(
        @Query("country") country: String,
        @Query("userId") userId: Long?,
        @Query("orderId") orderId: String?,
    ): ResponseDTO?
}
