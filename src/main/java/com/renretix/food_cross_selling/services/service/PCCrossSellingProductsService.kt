/*
 * Declares a Retrofit endpoint that fetches cross-selling products for one shop, item and cart,
 * returning the response wrapped in ApiResult; the class annotation selects the WS_GW1 gateway
 * type.
 */
package com.renretix.food_cross_selling.services.service

import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.food_cross_selling.services.dtos.PCCrossSellingProductsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
interface PCCrossSellingProductsService {

    @ServiceMarker
    @GET("cross-selling/partners/{shopId}?excludeWithConfiguration=true")
    suspend fun getPCCrossSellingProducts(
        @Path("shopId") shopId: Long,
        @Query("itemId") itemId: String,
        @Query("cart") cartId: String,
        @Query("occasion") occasion: String? = null,
        @Query("isJoker") isJoker: Boolean? = null
    ): ApiResult<PCCrossSellingProductsResponse>
}
