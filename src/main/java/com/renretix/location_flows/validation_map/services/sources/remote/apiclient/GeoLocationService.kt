/*
 * Declares the Retrofit client for reverse geocoding, and its service client annotation picks
 * which base URL it uses. The call is a suspend function and returns an ApiResult rather than
 * throwing.
 */
package com.renretix.location_flows.validation_map.services.sources.remote.apiclient

import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceClient(UrlProvider.Type.WS_GW1)
interface GeoLocationService {

    /**
     * Sends GET geo/reverse with lat, lng and uuid as query parameters, and leaves uuid out when
     * it is null.
     */
    @CacheInfo
    @GET("geo/reverse")
    suspend fun reverseAsync(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("uuid") uuid: String?
    ): ApiResult<ReverseGeoCodingResult>
}
