/*
 * Retrofit contract for a user's favourite restaurants: adding one POSTs the id, and removing one
 * sends a DELETE with the id in the path.
 */
package com.renretix.services.usermanager

import com.renretix.models.results.UpdateFavoriteResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

@ServiceInfo(name = "UpdateFavoriteClient")
interface UpdateFavoriteInterface {

    @FormUrlEncoded
    @POST("users/myFavorites")
    fun addUserFavorite(@Field("restaurantId") restaurantId: Long?): Observable<UpdateFavoriteResult>

    @DELETE("users/myFavorites/{restaurantId}")
    fun deleteUserFavorite(@Path("restaurantId") restaurantId: Long?): Observable<UpdateFavoriteResult>
}
