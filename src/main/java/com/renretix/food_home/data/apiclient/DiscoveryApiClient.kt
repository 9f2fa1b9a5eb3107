/*
 * Declares the Retrofit suspend calls for a shop-list refinement service, with the interface and
 * every method annotated to resolve their base URL through UrlProvider type WS_GW1. Two GET calls
 * fetch cuisines and full filter options for a latitude, longitude, country and business types.
 * One POST sends a preview-results body, and another POST reports a high-delay closure for an
 * origin.
 */
package com.renretix.food_home.data.apiclient

import com.renretix.food_home.data.dto.FullFilterDTO
import com.renretix.food_home.data.dto.PreviewResultDTO
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import se1.CuisinesResponse
import ve1.PreviewResultsBody

@UrlProviderService(type = UrlProvider.Type.WS_GW1)
internal interface DiscoveryApiClient {

    /**
     * Here businessTypes is required, while a null origin is left out of the query by Retrofit.
     */
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @GET("food-shoplist-refinement-tools/cuisines")
    suspend fun getFullCuisines(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("countryId") countryId: Long,
        @Query("businessTypes") businessTypes: String,
        @Query("origin") origin: String?,
    ): CuisinesResponse

    /**
     * Unlike getFullCuisines, businessTypes may be null here, in which case Retrofit omits it
     * along with a null origin.
     */
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @GET("food-shoplist-refinement-tools/full-options")
    suspend fun getFullFilters(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("countryId") countryId: Long,
        @Query("businessTypes") businessTypes: String?,
        @Query("origin") origin: String?,
    ): FullFilterDTO

    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @POST("food-shoplist-refinement-tools/preview-results")
    suspend fun getPreviewResults(@Body getPreviewResultsBody: PreviewResultsBody): PreviewResultDTO

    /**
     * The result is wrapped in ApiResponse with a Unit payload, and origin is non-null, so it is
     * always sent.
     */
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @POST("searchx/food-bff/high-delay-closed")
    suspend fun closeHighDelay(@Query("origin") origin: String): ApiResponse<Unit>
}
