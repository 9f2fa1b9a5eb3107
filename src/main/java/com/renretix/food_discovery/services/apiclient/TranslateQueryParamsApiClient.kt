/*
 * Declares a Retrofit client that sends a map of query parameters to the deeplink decode endpoint
 * and returns the decoded QueryParamsTranslation wrapped in an ApiResult.
 */
package com.renretix.food_discovery.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.GET
import retrofit2.http.QueryMap

import com.renretix.food_discovery.services.dtos.QueryParamsTranslation

@ApiClient(type = UrlProvider.Type.WS_GW1)
interface TranslateQueryParamsApiClient {
    /**
     * With encoded = true, Retrofit sends map keys and values without encoding them again, so
     * callers must pass already-encoded strings.
     */
    @ServiceEndpoint(type = UrlProvider.Type.WS_GW1)
    @GET("food-deeplink-router/entry-point/decode")
    suspend fun getQueryParamsTranslation(
        @QueryMap(encoded = true) params: Map<String, String>
    ): ApiResult<QueryParamsTranslation>
}
