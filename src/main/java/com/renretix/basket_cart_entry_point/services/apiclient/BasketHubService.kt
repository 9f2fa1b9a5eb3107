/*
 * Declares the Retrofit call that fetches basket entry-point data. It is a suspend GET on
 * basket-hub-bff/baskets with origin, coordinates and country as query parameters, and it returns
 * the result wrapped in ApiResult.
 */
package com.renretix.basket_cart_entry_point.services.apiclient

import com.renretix.basket_cart_entry_point.services.dtos.BasketEntryPointDataDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
interface BasketHubService {
    /**
     * EndpointUrl here names a different UrlProvider type (WS_GW2) than the interface-level
     * annotation (WS_GW1).
     */
    @ServiceEndpoint
    @EndpointUrl(type = UrlProvider.Type.WS_GW2)
    @GET("basket-hub-bff/baskets")
    suspend fun getBasketInfo(
        @Query("origin") origin: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("countryId") countryId: Long
    ): ApiResult<BasketEntryPointDataDTO>
}
