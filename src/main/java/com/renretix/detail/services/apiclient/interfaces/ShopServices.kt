/*
 * Declares two authenticated GET endpoints that return a GetShopResult for a restaurant: one takes
 * a numeric id in the path, the other a link in the query. Both carry the same annotations and
 * point at the WS3 URL type.
 */
package com.renretix.detail.services.apiclient.interfaces

import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopServices {
    /**
     * Retrofit leaves out a query key whose value is null, so a null point or newVoucherVersion
     * drops that key. includePaymentMethods is non-null and is always sent.
     */
    @Authenticated
    @ServiceEndpoint
    @EndpointUrl(type = UrlProvider.Type.WS3)
    @GET("restaurants/{restaurantId}")
    suspend fun getRestaurantByIdAsync(
        @Path("restaurantId") shopId: Long,
        @Query("point") point: String?,
        @Query("includePaymentMethods") includePaymentMethods: String,
        @Query("newVoucherVersion") newVoucherVersion: Boolean?
    ): GetShopResult

    /**
     * The link is sent as an encoded query value rather than as a path segment; there is no
     * newVoucherVersion parameter here.
     */
    @Authenticated
    @ServiceEndpoint
    @EndpointUrl(type = UrlProvider.Type.WS3)
    @GET("restaurants/byLink")
    suspend fun getRestaurantByLinkAsync(
        @Query("link") link: String,
        @Query("point") point: String?,
        @Query("includePaymentMethods") includePaymentMethods: String
    ): GetShopResult
}
