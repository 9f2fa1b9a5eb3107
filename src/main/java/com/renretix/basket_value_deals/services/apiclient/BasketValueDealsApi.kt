package com.renretix.basket_value_deals.services.apiclient

import com.renretix.basket_value_deals.services.dtos.BasketValueDealsResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The basket value deals of a cart (the amounts its next benefits start at) and whether a cart has any.
 */
@ServiceClient(type = UrlProvider.Type.BASE_GW)
interface BasketValueDealsApi {

    @GET("v1/basket-value-deals")
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    suspend fun fetchLatestBasketValueDeals(
        @Query("cartId") cartId: String,
        @Query("deliveryType") deliveryType: String,
        @Query("vendorId") vendorId: String,
        @Query("locationId") locationId: String?,
    ): ApiResult<BasketValueDealsResponse?>

    @GET("v1/basket-value-deals/availability")
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    suspend fun fetchBasketValueDealsAvailability(
        @Query("cartId") cartId: String,
        @Query("deliveryType") deliveryType: String,
        @Query("vendorId") vendorId: String,
    ): ApiResult<Any?>
}
