/*
 * Declares a Retrofit interface for location lookups: cities and street types by country, areas by
 * city, city resolution from coordinates, and address geocoding. getAreas and getStreetTypes
 * return Observable and the rest return Single. Every method uses @ServiceInfo without a type, and
 * only getServerLocation carries @Errors.
 */
package com.renretix.servicecore.services

import com.renretix.models.models.location.StreetType
import com.renretix.models.results.GetAreasByCityIDResult
import com.renretix.models.results.GetCitiesResult
import com.renretix.models.results.LocationAddressResult
import com.renretix.models.results.ServerCitiesResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationData {
    /**
     * The id is substituted into the path. For example, 3 gives countries/3/cities.
     */
    @GET("countries/{countryId}/cities")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun getCities(@Path("countryId") countryId: Long): Single<GetCitiesResult>

    /**
     * withRestaurants is sent as the literal true or false, for example
     * cities/7/areas?withRestaurants=true.
     */
    @GET("cities/{cityId}/areas")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun getAreas(
        @Path("cityId") cityId: Long,
        @Query("withRestaurants") withRestaurants: Boolean
    ): Observable<GetAreasByCityIDResult>

    @GET("countries/{countryId}/streetTypes")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun getStreetTypes(@Path("countryId") countryId: Long): Observable<List<StreetType>>

    /**
     * Coordinates are Strings, so their decimal format is whatever the caller passes.
     */
    @GET("locations/city")
    @ParseVersion
    @CacheInfo
    @Errors
    @ServiceInfo
    fun getServerLocation(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Single<ServerCitiesResult>

    /**
     * Retrofit URL-encodes each of the three values, so spaces and commas in an address are safe
     * to pass as typed.
     */
    @GET("geo/locateAddress")
    @ParseVersion
    @CacheInfo
    @ServiceInfo
    fun locateAddress(
        @Query("country") country: String,
        @Query("city") city: String,
        @Query("address") address: String
    ): Single<LocationAddressResult>
}
