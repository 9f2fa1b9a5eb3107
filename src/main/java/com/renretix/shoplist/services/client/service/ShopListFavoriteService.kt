package com.renretix.shoplist.services.client.service

import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.shoplist.services.dtos.shoplist.favorite.FavoriteResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * [ShopListFavoriteService] is an interface responsible for managing favorite entities
 * through web service calls. It handles operations for marking and unmarking a shop as a favorite.
 *
 */
@ServiceClient(type = UrlProvider.Type.WS2)
interface ShopListFavoriteService {

    /**
     * Removes a shop entity from the user's favorites.
     *
     * @param shopId The unique identifier of the shop to be removed from favorites.
     */
    @DELETE("users/myFavorites/{restaurantId}")
    @EndpointInfo(type = UrlProvider.Type.WS2)
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    suspend fun removeFavorite(@Path("restaurantId") shopId: Long): FavoriteResponse

    /**
     * Adds a shop entity to the user's favorites.
     *
     * @param shopId The unique identifier of the shop to be added to favorites.
     */
    @FormUrlEncoded
    @POST("users/myFavorites")
    @EndpointInfo(type = UrlProvider.Type.WS2)
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS2)
    suspend fun setFavorite(@Field("restaurantId") shopId: Long): FavoriteResponse
}
