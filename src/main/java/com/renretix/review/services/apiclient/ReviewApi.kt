/*
 * A Retrofit interface that submits an order review and reads one back, with both calls going to
 * the same ReviewOrderInterface service on WS2.
 */
package com.renretix.review.services.apiclient

import com.renretix.review.services.dtos.OrderReviewBody
import com.renretix.review.services.dtos.OrderReviewResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewApi {

    /**
     * No response type is declared, so the suspend call completes with Unit.
     */
    @ServiceInfo(name = "ReviewOrderInterface", type = UrlProvider.Type.WS2)
    @CacheInfo
    @Errors
    @ParseVersion
    @POST("orders/{orderId}/reviews")
    suspend fun postOrderReview(@Path("orderId") orderId: Long,
                                @Body orderReview: OrderReviewBody)

    /**
     * Reading is keyed by an order hash string, not the numeric id used for posting, so callers
     * need both identifiers.
     */
    @ServiceInfo(name = "ReviewOrderInterface", type = UrlProvider.Type.WS2)
    @CacheInfo
    @Errors
    @ParseVersion
    @GET("reviews/byOrderHash/{orderHash}")
    suspend fun getOrderReview(@Path("orderHash") orderHash: String): OrderReviewResponse
}
