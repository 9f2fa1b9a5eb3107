package com.renretix.basket.services.apiclient

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The basket hub's service (the basket-hub BFF, as groceries_cart_client's calls): the user's carts
 * as a server-driven component tree for the point and country given, and a cart's removal through
 * the link its delete button carries.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW2)
interface BasketServiceApi {

    @GET("basket-hub-bff/user-baskets/components")
    @EndpointInfo(type = UrlProvider.Type.WS_GW2)
    suspend fun getBasketHubComponentsOne(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("countryId") countryId: Long,
        @Query("origin") origin: String,
    ): RootComponent

    @DELETE
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun removeCart(@Url deleteUrl: String): ApiResult<Any?>
}
