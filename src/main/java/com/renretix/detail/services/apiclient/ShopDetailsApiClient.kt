/*
 * Declares one authenticated GET to deeplink-router/shop-detail that fetches deeplink details for
 * a shop. The interface is tied to the WS_GW1 gateway type, and the result comes back wrapped in
 * an ApiResponse of GetDeeplinkResult.
 */
package com.renretix.detail.services.apiclient

import com.renretix.detail.services.dto.result.GetDeeplinkResult
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ApiGateway(type = UrlProvider.Type.WS_GW1)
interface ShopDetailsApiClient {

    /**
     * vendorId and every entry of deeplinkQueryParams become query parameters of the same request.
     */
    @Authenticated
    @GET("deeplink-router/shop-detail")
    suspend fun getShopDetailsDeeplinkInfo(
        @Query("vendorId") vendorId: String,
        @QueryMap deeplinkQueryParams: Map<String, String>,
    ): ApiResponse<GetDeeplinkResult>
}
