/*
 * Forwards review reads and writes to ReviewApi unchanged; reads key an order by its hash string,
 * writes by its numeric id.
 */
package com.renretix.review.services.datasources

import com.renretix.review.services.apiclient.ReviewApi
import com.renretix.review.services.dtos.OrderReviewBody
import com.renretix.review.services.dtos.OrderReviewResponse

class ReviewDataSource(private val apiClient: ReviewApi) {

    suspend fun getOrderReview(orderHash: String): OrderReviewResponse =
        apiClient.getOrderReview(orderHash)

    /**
     * Any value postOrderReview returns is dropped, so only thrown errors reach the caller.
     */
    suspend fun sendOrderReview(orderId: Long, orderReview: OrderReviewBody) {
        apiClient.postOrderReview(orderId, orderReview)
    }
}
