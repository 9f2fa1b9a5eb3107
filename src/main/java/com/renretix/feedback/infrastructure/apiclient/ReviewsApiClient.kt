/*
 * Declares the Retrofit interface for fetching a product's reviews and for reporting an order's
 * comment under a partner shop. Retrofit generates the implementation and fills each braced path
 * segment from the @Path argument with the same name.
 */
package com.renretix.feedback.infrastructure.apiclient

import com.renretix.feedback.infrastructure.dtos.ReviewsDTO
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ServiceUrl
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ServiceUrl(type = UrlProvider.Type.WS_GW1)
interface ReviewsApiClient {

    @GET("food-reviews-bff/partners/{shopId}/products/{productId}/reviews")
    suspend fun getReviews(
        @Path("productId") productId: String,
        @Path("shopId") shopId: String
    ): ApiResponse<ReviewsDTO>

    @POST("food-reviews-bff/partners/{shopId}/orders/{orderId}/report")
    suspend fun reportComment(
        @Path("orderId") orderId: String,
        @Path("shopId") shopId: String
    )

}
