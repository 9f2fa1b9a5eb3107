/*
 * Retrofit endpoints for program benefits, with the same service client type as the V1 client;
 * both calls use the benefits path and differ only in their query parameters.
 */
package com.renretix.alliances.service

import com.renretix.models.results.GetBenefitResult
import com.renretix.models.results.PendingBenefitsResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface AlliancesClientV2 {

    /**
     * pendings defaults to true, so callers that omit it send pendings=true with the program id.
     */
    @CacheInfo(lifeTimeCache = 3600, lifeTimeOffline = 7)
    @GET("benefits")
    suspend fun getPendingBenefits(
        @Query("program") programId: String,
        @Query("pendings") pending : Boolean = true): ApiResult<PendingBenefitsResult>

    @GET("benefits")
    suspend fun getBenefitInfo(@Query("order_id") orderId: Long ): ApiResult<GetBenefitResult>
}
