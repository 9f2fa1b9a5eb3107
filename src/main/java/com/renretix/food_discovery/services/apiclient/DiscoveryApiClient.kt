/*
 * Declares the discovery backend's Retrofit calls in three groups. The first saves and deletes
 * saved searches for several verticals. The second loads filter options, cuisines and preview
 * results. The third covers a navigator deeplink lookup and a close call. Every save has a
 * matching delete on the same path with the same body type. The saved-search calls return
 * ApiResponse<Unit>, so only the outcome carries information. The full-options and cuisines loads
 * are declared nullable.
 */
package com.renretix.food_discovery.services.apiclient

import com.renretix.food_discovery.businesslogic.entities.DataSearchedBody
import com.renretix.food_discovery.businesslogic.entities.PreviewRequest
import com.renretix.food_discovery.services.dtos.FullFilterDTO
import com.renretix.food_discovery.services.dtos.FullFilterSubSectionDTO
import com.renretix.food_discovery.services.dtos.PreviewResultDTO
import com.renretix.food_discovery.services.dtos.qc.PreSearchDeeplinkDTO
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The client default is WS_GW1, but each endpoint annotation overrides it; saved-search calls
 * target WS_GW3.
 */
@ApiClient(type = UrlProvider.Type.WS_GW1)
internal interface DiscoveryApiClient {

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @POST("searchx/saved-searches")
    suspend fun saveSearched(
        @Body dataSearchedBody: DataSearchedBody
    ): ApiResponse<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @HTTP(method = "DELETE", path = "searchx/saved-searches", hasBody = true)
    suspend fun deleteSearched(
        @Body dataSearchedBody: DataSearchedBody
    ): ApiResponse<Unit>

    /**
     * Uses the same body type as saveSearched, and only the multi-vertical path differs; the
     * delete below mirrors it.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @POST("searchx/saved-searches/multi-vertical")
    suspend fun saveSearchedMultiVertical(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @HTTP(method = "DELETE", path = "searchx/saved-searches/multi-vertical", hasBody = true)
    suspend fun deleteSearchedMultiVertical(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    /**
     * These two QC pairs go to the middle-end service. The product variants add /product to the
     * path, while the vertical variants use the bare saved-searches path.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @POST("qc-search-middle-end-service/saved-searches/product")
    suspend fun saveSearchedProductQC(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @HTTP(method = "DELETE", path = "qc-search-middle-end-service/saved-searches/product", hasBody = true)
    suspend fun deleteSearchedProductQC(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @POST("qc-search-middle-end-service/saved-searches")
    suspend fun saveSearchedVerticalQC(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW3)
    @HTTP(method = "DELETE", path = "qc-search-middle-end-service/saved-searches", hasBody = true)
    suspend fun deleteSearchedVerticalQC(@Body dataSearchedBody: DataSearchedBody): ApiResponse<Unit>

    /**
     * Location is sent as lat and "long", whereas the navigator call uses "lng". Each key has to
     * match what its own server expects. Business types travel as one preformatted string.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("food-shoplist-refinement-tools/full-options")
    suspend fun getFullFilters(
        @Query("lat") lat: Double,
        @Query("long") longitude: Double,
        @Query("countryId") countryId: Long,
        @Query("businessTypes") businessTypes: String,
        @Query("origin") origin: String
    ): FullFilterDTO?

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("food-shoplist-refinement-tools/cuisines")
    suspend fun getFullCuisines(
        @Query("lat") lat: Double,
        @Query("long") longitude: Double,
        @Query("countryId") countryId: Long,
        @Query("businessTypes") businessTypes: String,
        @Query("origin") origin: String
    ): FullFilterSubSectionDTO?

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("food-shoplist-refinement-tools/preview-results")
    suspend fun getPreviewResults(
        @Body getPreviewResultsBody: PreviewRequest
    ): PreviewResultDTO

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null vendorId produces a
     * request with no vendorId key. The query key is the singular businessType, even though the
     * argument is named businessTypes.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("searchx/navigator")
    suspend fun getProductQCPreSearchDeeplink(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("businessType") businessTypes: String,
        @Query("origin") origin: String,
        @Query("userId") userId: Long,
        @Query("vendorId") vendorId: Long?
    ): PreSearchDeeplinkDTO

    /**
     * This POST has no body; origin is sent only as a query parameter, and the ApiResponse<Unit>
     * carries just the outcome.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("searchx/food-bff/high-delay-closed")
    suspend fun closeHighDelay(
        @Query("origin") origin: String
    ): ApiResponse<Unit>
}
