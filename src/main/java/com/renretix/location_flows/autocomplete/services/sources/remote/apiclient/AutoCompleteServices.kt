/*
 * Retrofit interface for two geo endpoints: autocomplete predictions for typed input, and place
 * details by id. Each takes an optional uuid query value, which the remote data source fills with
 * the session token.
 */
package com.renretix.location_flows.autocomplete.services.sources.remote.apiclient

import com.renretix.location_flows.autocomplete.services.sources.remote.models.AutocompleteResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW2)
interface AutoCompleteServices {

    /**
     * Retrofit leaves out query parameters whose value is null, so a missing country, lat, lng or
     * uuid is simply not sent.
     */
    @GET("geo/autocomplete")
    @CacheInfo
    suspend fun autoCompleteAsync(
        @Query("input") input: String?,
        @Query("country") country: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("uuid") uuid: String? = null,
    ): ApiResult<AutocompleteResult>

    @GET("geo/place/{id}")
    @CacheInfo
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    suspend fun placeInformationAsync(
        @Path(value = "id") placeId: String,
        @Query("uuid") uuid: String? = null,
    ): ApiResult<PlaceResult>
}
