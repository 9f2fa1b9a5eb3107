/*
 * Declares a Retrofit endpoint that lists the street types of one country, given by countryId in
 * the path, emitted as an RxJava Observable.
 */
package com.renretix.services.citymanager

import com.renretix.models.models.location.StreetType
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

@ServiceInfo(name = "GetStreetTypesByCityIdClient")
interface GetStreetTypesInterface {
    @GET("countries/{countryId}/streetTypes")
    fun getStreetTypes(@Path("countryId") countryId: Long): Observable<List<StreetType>>
}
