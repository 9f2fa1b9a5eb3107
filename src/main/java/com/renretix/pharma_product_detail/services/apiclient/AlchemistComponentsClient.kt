/*
 * Declares a Retrofit call that fetches a product's detail components for a vendor and SKU from
 * the base gateway. The vendor id and SKU fill the path. Each nullable query argument is left out
 * of the URL when it is null, and viewType is sent as productDetailType. The returned body may be
 * null.
 */
package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface AlchemistComponentsClient {

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @GET("v1/pharma/vendor/{vendorId}/product/{productSku}/details")
    suspend fun getComponents(
        @Path("vendorId") vendorId: Long,
        @Path("productSku") productSku: String,
        @Query("cartId") cartId: String?,
        @Query("hasValidatedAge") hasValidatedAge: Boolean?,
        @Query("productDetailType") viewType: String?,
        @Query("queryParams") queryParams: String?,
    ) : ApiResponse<RootComponent?>
}
