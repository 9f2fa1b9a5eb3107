/*
 * Retrofit declarations for adding and removing a user favourite. Both go to the WS_GW1 service
 * type, are suspend calls, and declare a nullable BookmarkResponse.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.entities.network.request.BookmarkRequest
import com.renretix.detail.entities.network.response.BookmarkResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * deleteFavourite puts entityId in the path and sends entityType as a query parameter, so a
 * removal needs both the id and the type string.
 */
internal interface BookmarkService {

    /**
     * Adding posts the whole BookmarkRequest as the JSON body of users/favourites.
     */
    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @POST("users/favourites")
    suspend fun addFavourite(@Body request: BookmarkRequest): BookmarkResponse?

    @ParseVersion
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @DELETE("users/favourites/{entityId}")
    suspend fun deleteFavourite(@Path("entityId") entityId: String, @Query("entityType") entityType: String): BookmarkResponse?

}
