package com.renretix.my_favorites.services.apiclient

import com.renretix.my_favorites.services.dtos.favorites.AddFavoriteRequest
import com.renretix.my_favorites.services.dtos.favorites.FavoritesByPartnerResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's favourites of items and partners (users/favourites on WS_GW1, as the product configuration's favourite
 * service calls it): add one, remove one, and the favourite items of a partner.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface FavoritesAPI {
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("users/favourites")
    suspend fun addFavorite(@Body request: AddFavoriteRequest): ApiResult<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @DELETE("users/favourites/{entityId}")
    suspend fun deleteFavorite(
        @Path("entityId") entityId: Long,
        @Query("entityType") entityType: String,
        @Query("partnerId") partnerId: Long?,
    ): ApiResult<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("users/favourites")
    suspend fun getItemFavoritesByPartner(
        @Query("partnerId") partnerId: Long,
        @Query("entityType") entityType: String,
    ): ApiResult<FavoritesByPartnerResponse>
}
