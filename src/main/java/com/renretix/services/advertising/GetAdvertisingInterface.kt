/*
 * Declares a Retrofit endpoint that fetches a restaurant's upselling data, emitted as an RxJava
 * Observable of GetUpsellingResult.
 */
package com.renretix.services.advertising

import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceInfo(name = "GetAdvertisingInterface")
interface GetAdvertisingInterface {
    /**
     * shopId fills the {restaurantId} path segment, and Kotlin callers that omit branded always
     * send branded=true.
     */
    @GET("restaurants/{restaurantId}/upselling")
    fun getUpselling(
        @Path("restaurantId") shopId: Long?,
        @Query("extended") extended: Boolean,
        @Query("countryId") countryId: Long,
        @Query("branded") branded: Boolean = true,
    ): Observable<GetUpsellingResult>
}
