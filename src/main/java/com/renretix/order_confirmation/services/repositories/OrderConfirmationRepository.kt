package com.renretix.order_confirmation.services.repositories

import com.renretix.order_confirmation.services.dtos.OrderConfirmationAnimationResponse

/**
 * The confirmation screen's resources (its animations) from the order status service.
 */
internal interface OrderConfirmationRepository {
    suspend fun getOrderConfirmationAnimation(orderId: String): OrderConfirmationAnimationResponse?
}
