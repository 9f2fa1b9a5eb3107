/*
 * Retrofit geocoding call that sends country, city and address as query parameters and emits the
 * located address result as an RxJava Observable.
 */
package com.renretix.services.locations

import com.renretix.models.results.LocationAddressResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceInfo(name = "LocationAddressClient", url = "https://mobile-api.renretix.com/mobile/v3/")
interface LocationAddressInterface {

    @GET("geo/locateAddress")
    fun getLocateAddress(
        @Query("country") country: String,
        @Query("city") city: String,
        @Query("address") address: String
    ): Observable<LocationAddressResult>
}
