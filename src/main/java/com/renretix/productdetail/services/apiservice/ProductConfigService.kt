/*
 * Retrofit interface that issues a GET for one product's configuration. The shop and product ids
 * fill the path, and the occasion and removePromotions values go out as query parameters.
 */
package com.renretix.productdetail.services.apiservice

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW2)
internal interface ProductConfigService {

    /**
     * Despite its name, isPickup carries the occasion text chosen by ProductConfigApiClientImpl,
     * not a boolean.
     */
    @GET("product-config/partners/{partnerId}/products/{productIdNewFormat}")
    @CacheInfo
    suspend fun getProductConfigV2(
        @Path("partnerId") shopId: Long,
        @Path("productIdNewFormat") productId: String,
        @Query("occasion") isPickup: String,
        @Query("removePromotions") removePromotions: Boolean = false,
    ): ApiResult<MenuProductV2>
}
