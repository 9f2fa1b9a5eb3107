/*
 * Retrofit endpoint that loads a country's initial data as an RxJava Observable, with its base URL
 * given through the ServiceInfo annotation.
 */
package com.renretix.services.initialdata

import com.renretix.home.network.InitialDataResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceInfo(name = "GetInitialData", url = "https://mobile-api.renretix.com/mobile/v5/")
interface GetInitialDataInterface {
    /**
     * By default food and business categories are left out and only active entries are requested.
     */
    @GET("functions/countries/{countryId}/initialData")
    fun getRxChannels(
        @Path("countryId") countryId: Long,
        @Query("includeFoodCategory") includeFoodCategory: Boolean = false,
        @Query("includeBusinessCategory") includeBusinessCategory: Boolean = false,
        @Query("active") isActive: Boolean = true
    ): Observable<InitialDataResult>
}
