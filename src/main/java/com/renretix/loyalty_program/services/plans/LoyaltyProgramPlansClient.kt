/*
 * Declares the Retrofit GET endpoint for loyalty-program plans, sent through the annotated
 * gateway, and returns the body wrapped in ApiResponse.
 */
package com.renretix.loyalty_program.services.plans

import com.renretix.loyalty_program.services.plans.dtos.GetPlansResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Requests go through the WS_GW2 gateway.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW2)
interface LoyaltyProgramPlansClient {
    @CacheInfo(lifeTimeOffline = 1)
    @GET("loyalty-program/plans")
    suspend fun getPlans(
        @Query("countryId") countryId: Long,
        @Query("cityId") cityId: Long?,
        @Query("userId") userId: Long?
    ): ApiResponse<GetPlansResponse>
}
