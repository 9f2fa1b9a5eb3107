/*
 * Contract for fetching an OrderReview by order hash and submitting an OrderReviewBody for an
 * order id.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.OrderReview
import com.renretix.review.services.dtos.OrderReviewBody

interface ReviewRepository {
    suspend fun getOrderReview(orderHash: String): OrderReview
    suspend fun sendOrderReview(orderId: Long, orderReview: OrderReviewBody)
}
