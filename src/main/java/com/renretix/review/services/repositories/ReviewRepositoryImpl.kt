/*
 * Implements ReviewRepository as a thin layer over ReviewDataSource. Reads are converted to
 * OrderReview with toOrderReview, and sends pass the body through.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.OrderReview
import com.renretix.review.extensions.toOrderReview
import com.renretix.review.services.datasources.ReviewDataSource
import com.renretix.review.services.dtos.OrderReviewBody

class ReviewRepositoryImpl(
    private val dataSource: ReviewDataSource
) : ReviewRepository {

    override suspend fun getOrderReview(orderHash: String): OrderReview {
        return dataSource.getOrderReview(orderHash).toOrderReview()
    }

    /**
     * Returns nothing. The body reaches the data source as given, with no conversion in this
     * layer.
     */
    override suspend fun sendOrderReview(orderId: Long, orderReview: OrderReviewBody) {
        dataSource.sendOrderReview(orderId, orderReview)
    }
}
