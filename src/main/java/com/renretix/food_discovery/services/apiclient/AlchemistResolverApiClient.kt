/*
 * Declares Retrofit suspend endpoints for the alchemist resolver. Most calls post to the same
 * resolve path, and only the request body type tells them apart, so a body class must not be
 * reused across these calls. X-selling components use a separate components path. Return types
 * differ: some calls wrap the DTO in ApiResponse while others return it directly, so a caller
 * cannot swap one call for another without changing how it reads the result.
 */
package com.renretix.food_discovery.services.apiclient

import com.renretix.food_discovery.businesslogic.entities.GetNullPageBody
import com.renretix.food_discovery.businesslogic.entities.GetPreSearchBody
import com.renretix.food_discovery.businesslogic.entities.GetSearchResultBody
import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.food_discovery.businesslogic.entities.GetEmptyStateBody
import com.renretix.food_discovery.businesslogic.entities.GetFoodHomeBody
import com.renretix.food_discovery.businesslogic.entities.GetSuggestionsBody
import com.renretix.food_discovery.businesslogic.entities.GetXSellingComponentsBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@ApiClient(type = UrlProvider.Type.WS_GW1)
interface AlchemistResolverApiClient {

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetchSuggestions(
        @Body getSuggestionsBody: GetSuggestionsBody
    ): FDAlchemistResponseDTO

    /**
     * Same resolve path as the other body-only calls, but firstLoad is also appended as a query
     * parameter on the POST.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetchFoodHome(
        @Body getFoodHomeBody: GetFoodHomeBody,
        @Query("firstLoad") firstLoad: Boolean
    ): ApiResponse<FDAlchemistResponseDTO>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetch(
        @Body getSearchResultBody: GetSearchResultBody
    ): FDAlchemistResponseDTO

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetchPreSearch(
        @Body getPreSearchBody: GetPreSearchBody
    ): FDAlchemistResponseDTO

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetchNullPage(
        @Body getNullPageBody: GetNullPageBody
    ): FDAlchemistResponseDTO

    /**
     * The only call here that posts to the components sub-path rather than the shared resolve
     * path.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/components/resolve")
    suspend fun fetchXSellingComponents(
        @Body getXSellingComponentsBody: GetXSellingComponentsBody
    ): ApiResponse<FDAlchemistResponseDTO>

    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @POST("alchemist-resolver/resolve")
    suspend fun fetchEmptyStatePageBody(
        @Body emptyStateBody: GetEmptyStateBody
    ): ApiResponse<FDAlchemistResponseDTO>

    @ServiceEndpoint(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun fetchLazyComponents(
        @Url path: String,
        @Body body: Any
    ): FDAlchemistResponseDTO
}
