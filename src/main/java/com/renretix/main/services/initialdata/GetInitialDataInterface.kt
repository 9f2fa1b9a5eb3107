/*
 * Retrofit interface for one GET request that loads a country's initial data as an RxJava
 * Observable, with its own base URL in the ApiService annotation.
 */
package com.renretix.main.services.initialdata

import com.renretix.main.services.core.ApiService
import com.renretix.models.results.InitialDataResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ApiService(url = "https://mobile-api.delivery.example/mobile/v5/")
interface GetInitialDataInterface {
    /**
     * countryId fills the path; the flags go out as query parameters, defaulting
     * includeFoodCategory and includeBusinessCategory to false and active to true.
     */
    @GET("functions/countries/{countryId}/initialData")
    fun getRxChannels(
        @Path("countryId") countryId: Long,
        @Query("includeFoodCategory") includeFoodCategory: Boolean = false,
        @Query("includeBusinessCategory") includeBusinessCategory: Boolean = false,
        @Query("active") active: Boolean = true
    ): Observable<InitialDataResult>
}
