/*
 * Retrofit API for favourites. A POST adds one from a FavouriteDto body, and a DELETE removes one
 * by entity id, entity type and partner id.
 */
package com.renretix.food_product_configuration.services.apiservice

import com.renretix.food_product_configuration.services.dtos.FavouriteDto
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
public interface ProductConfigFavouriteService {

    /**
     * The relative path resolves against the service base URL, and the response body is ignored.
     */
    @POST("users/favourites")
    suspend fun setFavourite(@Body body: FavouriteDto)

    /**
     * entityId fills the path segment, and both query parameters are required non-null strings.
     */
    @DELETE("users/favourites/{entityId}")
    suspend fun disableFavourite(@Path("entityId") entityId: String, @Query("entityType") entityType: String, @Query("partnerId") partnerId: String)
}
