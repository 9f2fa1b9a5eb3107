/*
 * Declares the Retrofit endpoints for restaurant offer campaigns: listing offers, checking whether
 * one is active, and reserving one. All three carry the same annotation set, with default
 * ServiceInfo and CacheInfo plus @Errors, and each returns an Rx Single. The shopId argument fills
 * the restaurantId path segment, and countryId travels as a query parameter.
 */
package com.renretix.servicecore.services

import com.renretix.models.models.oferton.OfertonReserveRequest
import com.renretix.models.results.OfertonActiveResult
import com.renretix.models.results.OfertonReservedResult
import com.renretix.models.results.OfertonResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfertonData {

    @ParseVersion
    @ServiceInfo()
    @CacheInfo()
    @Errors
    @GET("restaurants/{restaurantId}/offers")
    fun getCampaigns(
        @Path("restaurantId") shopId: Long,
        @Query("countryId") countryId: Long
    ): Single<OfertonResult>

    @ParseVersion
    @ServiceInfo()
    @CacheInfo()
    @Errors
    @GET("restaurants/{restaurantId}/offers/active")
    fun getIsActive(
        @Path("restaurantId") shopId: Long,
        @Query("countryId") countryId: Long
    ): Single<OfertonActiveResult>

    /**
     * The whole OfertonReserveRequest is serialised as the POST body, and this call carries the
     * same caching annotation as the GETs.
     */
    @ParseVersion
    @ServiceInfo()
    @CacheInfo()
    @Errors
    @POST("offers/reserve")
    fun reserveCampaign(@Body id: OfertonReserveRequest): Single<OfertonReservedResult>
}
