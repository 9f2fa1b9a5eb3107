/*
 * Declares a Retrofit interface that adds or removes a restaurant in the user's favorites, both
 * returning UpdateFavoriteResult. Add sends the id as a form field and delete puts it in the path.
 * Both use @ServiceInfo with no explicit type.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoritesData {
    @FormUrlEncoded
    @POST("users/myFavorites")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun addUserFavorite(@Field("restaurantId") restaurantId: Long?): Single<UpdateFavoriteResult>

    @DELETE("users/myFavorites/{restaurantId}")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun deleteUserFavorite(@Path("restaurantId") restaurantId: Long?): Single<UpdateFavoriteResult>
}
