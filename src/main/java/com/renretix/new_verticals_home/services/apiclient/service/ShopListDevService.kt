/*
 * Declares the dev backend's shop list endpoints for Retrofit as suspend functions that return the
 * component directly, not a Deferred, so the filters client calls getFiltersComponent inside its
 * own try/catch.
 */
package com.renretix.new_verticals_home.services.apiclient.service

import com.renretix.alchemist.core.model.NetworkComponent
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ShopListDevService {
    @Headers("Content-Type: application/json")
    @GET("shoplist/{businessType}?")
    suspend fun getComponent(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("hash") hash: String?,
        @Query("commandId") commandId: String?,
        @Query("value") searchQuery: String?,
        @Query("includePaymentMethods") includePaymentMethods: String,
    ): NetworkComponent

    /**
     * The filters client lowercases businessType before it fills the path, and a null hash leaves
     * the hash parameter out of the query.
     */
    @Headers("Content-Type: application/json")
    @GET("shoplist/filters/{businessType}?")
    suspend fun getFiltersComponent(
        @Path("businessType") businessType: String,
        @Query("point") point: String,
        @Query("country") countryId: Long,
        @Query("hash") hash: String?
    ): NetworkComponent
}
