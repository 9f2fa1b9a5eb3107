/*
 * Declares a Retrofit suspend endpoint that returns the shop detail response for a vendor wrapped
 * in ApiResult. The ServiceClient annotation names the UrlProvider type WS_GW1.
 */
package com.renretix.groceries_best_seller_sections.services.apiclient

import com.renretix.groceries_best_seller_sections.services.dtos.ShopDetailBffResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW1)
internal interface ShopDetailBffClient {
    /**
     * vendorId fills the path segment, so vendorId 42 requests shopdetail/42.
     */
    @GET("shopdetail/{vendorId}")
    suspend fun getInitialResponse(
        @Path("vendorId") vendorId: Long
    ): ApiResult<ShopDetailBffResponse>
}
