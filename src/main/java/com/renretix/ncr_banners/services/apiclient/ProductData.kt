/*
 * Declares a single Retrofit GET that fetches one MenuProduct by id and returns a Deferred for the
 * caller to await.
 */
package com.renretix.ncr_banners.services.apiclient

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductData {
    /**
     * The shopId argument is sent under the query name restaurantId.
     */
    @ServiceInfo(type = UrlProvider.Type.WS1)
    @GET("products/{productId}?")
    @ParseVersion
    @CacheInfo
    fun getProductById(
        @Path("productId") productId: Long,
        @Query(value = "restaurantId") shopId: Long
    ): Deferred<MenuProduct>
}
