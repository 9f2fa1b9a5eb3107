/*
 * Declares Retrofit GET endpoints that return a NetworkComponent, or null, for a business type.
 * The first puts the type in the path and adds point, country, paging and filter queries. The
 * second sends the type as a query.
 */
package com.renretix.shoplist.services.client.service

import com.renretix.alchemist.core.model.NetworkComponent
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopListMockService {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so nextPage, categories and
     * commandId are sent only when given.
     */
    @Headers("Content-Type: application/json")
    @GET("shoplist/{businessType}?")
    suspend fun fetchComponents(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("nextPage") nextPage: String?,
        @Query("categories") categoryId: Long?,
        @Query("commandId") commandId: String?,
        @Query("includePaymentMethods") includePaymentMethods: String
    ): NetworkComponent?

    @Headers("Content-Type: application/json")
    @GET("shoplist")
    suspend fun fetchComponent(
        @Query("businessType") businessType: String,
        @Query("nextPage") nextPage: String?
    ): NetworkComponent?
}
