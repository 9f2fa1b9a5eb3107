/*
 * Declares Retrofit suspend calls that fetch home screen component data: a versioned main request,
 * a lazy request to a caller-given URL, and a top-components request. The main and top calls wrap
 * their ComponentResponse in ApiResult. The lazy call returns the body directly, so its failures
 * reach the caller as thrown exceptions rather than as a result value.
 */
package com.renretix.home_bdui.v2.services.apiclient

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.annotations.Timeout
import com.renretix.servicecore.internal.annotations.ServiceApi
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@ServiceApi
@UrlProviderService(type = UrlProvider.Type.WS_GW1)
interface HomeEndpoints {

    /**
     * apiVersion fills the path segment, so the caller chooses the API version; the 5000 timeout
     * annotation is on this method alone.
     */
    @ServiceMarker
    @Timeout(5000)
    @GET("/{api_version}/home")
    suspend fun getMainComponents(
        @Path("api_version") apiVersion: String,
        @Query("area_id") areaId: Int,
        @Query("country_id") countryId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("city_name") cityName: String,
        @Query("alchemist_one_enabled") alchemistOneEnabled: Boolean,
    ): ApiResult<ComponentResponse>

    @ServiceMarker
    @GET()
    suspend fun getLazyComponents(@Url url: String): ComponentResponse

    /**
     * Unlike getMainComponents, the version is fixed at v39 in the path, and only area, country
     * and coordinates are sent.
     */
    @ServiceMarker
    @GET("/v39/home/top_components")
    suspend fun getTopComponents(
        @Query("area_id") areaId: Int,
        @Query("country_id") countryId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): ApiResult<ComponentResponse>
}
