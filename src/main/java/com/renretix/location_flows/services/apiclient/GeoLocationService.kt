/*
 * Declares Retrofit endpoints for geocoding: text autocomplete, locating an address from country,
 * city and street text, reverse lookup from coordinates, and fetching a place by id. Each method
 * carries the servicecore annotations. Their ServiceInfo picks a UrlProvider.Type: autocomplete
 * uses WS_GW2 and the others use WS_GW1.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.autocomplete.services.sources.remote.models.AutocompleteResult
import com.renretix.models.results.LocationAddressResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.location_flows.services.dtos.ReverseGeoCodingResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GeoLocationService {

    /**
     * Every parameter is nullable, and Retrofit leaves out any query key whose value is null, so a
     * call with only the input text sends no country, lat or lng.
     */
    @Errors
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW2)
    @CacheInfo
    @GET("geo/autocomplete")
    fun autoCompleteAsync(
        @Query("input") address: String?,
        @Query("country") countryIsoCode: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Deferred<AutocompleteResult>

    /**
     * Unlike its neighbours, this is a suspend function that returns the result directly instead
     * of a Deferred, and it has no Errors annotation.
     */
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("geo/locateAddress")
    suspend fun locateAddress(
        @Query("country") countryIsoCode: String,
        @Query("city") city: String,
        @Query("address") address: String
    ): LocationAddressResult

    /**
     * uuid is optional and is dropped from the query when null, while lat and lng are always sent.
     */
    @Errors
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("geo/reverse")
    fun reverseAsync(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("uuid") uuid: String?
    ): Deferred<ReverseGeoCodingResult>

    @Errors
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("geo/place/{id}")
    fun placeInformationAsync(
        @Path("id") placeId: String
    ): Deferred<PlaceResult>
}
