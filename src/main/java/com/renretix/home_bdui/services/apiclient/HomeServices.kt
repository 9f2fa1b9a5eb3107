/*
 * Declares the Retrofit endpoints used by the home orchestration client, both on the WS_GW1
 * gateway. The home call targets /v12/home with location and pickup query parameters and wraps its
 * response in ApiResult. The lazy call takes its address at runtime through @Url and returns the
 * bare NetworkComponent. Because of that, its failures come back as thrown exceptions instead of a
 * wrapped result.
 */
package com.renretix.home_bdui.services.apiclient

import com.renretix.core.backendframework.entities.dtos.NetworkComponent
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@ServiceClient(UrlProvider.Type.WS_GW1)
interface HomeServices {

    @CacheInfo
    @ParseVersion
    @GET("/v12/home")
    suspend fun getHomeStructure(
        @Query("component_suffix") componentSuffix: String,
        @Query("area_id") areaId: Int,
        @Query("country_id") countryId: Long,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("city_name") cityName: String,
        @Query("is_pickup") pickup: Boolean
    ): ApiResult<NetworkComponent>


    @GET
    @CacheInfo
    @ParseVersion
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    suspend fun getLazyComponents(
        @Url url: String?,
        @Query("component_suffix") componentSuffix: String,
        @Query("is_pickup") pickup: Boolean,
    ): NetworkComponent
}
