/*
 * Declares a suspending Retrofit endpoint that fetches mix-and-match card data for one product and
 * campaign at a vendor, returning the parsed MixAndMatchCardResponse inside ApiResponse. The
 * interface-level UrlProviderService type is BASE_GW, while the method sets its own type, WS_GW1.
 */
package com.renretix.groceries_common_components.services.apiclient

import com.renretix.groceries_common_components.services.dtos.mix_and_match.MixAndMatchCardResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface PromotionProductsBFFService {

    /**
     * Retrofit sends all four arguments as query parameters, for example
     * vendorId=12&productId=A1&campaignId=C9&productInCart=true.
     */
    @GET("groceries/views/mix-match-card")
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    suspend fun getMixAndMatchCardData(
        @Query("vendorId") vendorId: Long,
        @Query("productId") productId: String,
        @Query("campaignId") campaignId: String,
        @Query("productInCart") productInCart: Boolean
    ): ApiResponse<MixAndMatchCardResponse>
}
