/*
 * Declares the Retrofit shop-list endpoint on the BASE_GW gateway; callers pass all query
 * parameters as one map and receive an ApiResult wrapping the legacy response DTO.
 */
package com.renretix.shop_map.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shop_map.services.dtos.ShopLegacyResponseDTO

import retrofit2.http.GET
import retrofit2.http.QueryMap

@ServiceClient(type = UrlProvider.Type.BASE_GW)
internal interface ShopsApiClient {

    /**
     * Each map entry becomes one query parameter.
     */
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    @GET("search-and-discovery/v1/shoplist")
    suspend fun getShops(@QueryMap parameters: Map<String, String>): ApiResult<ShopLegacyResponseDTO>

}
