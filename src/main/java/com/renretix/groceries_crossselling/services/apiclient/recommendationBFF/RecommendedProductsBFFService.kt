/*
 * Declares a Retrofit service that fetches cross-selling recommendations with a GET request and
 * returns the parsed body as ApiResult<RecommendationBFFCrossSellingDataDto>. The full request
 * address is passed in at call time rather than fixed in an annotation.
 */
package com.renretix.groceries_crossselling.services.apiclient.recommendationBFF

import com.renretix.groceries_crossselling.services.dtos.RecommendationBFFCrossSellingDataDto
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

@ApiGateway(type = UrlProvider.Type.BASE_GW)
interface RecommendedProductsBFFService {

    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @GET
    suspend fun getRecommendedProducts(
        @Url callback: String,
        @QueryMap queryParams: Map<String, String>
    ): ApiResult<RecommendationBFFCrossSellingDataDto>
}
