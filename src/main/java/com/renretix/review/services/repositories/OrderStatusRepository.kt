/*
 * Contract for loading an OrderStatus by order id as a suspending call.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.OrderStatus

interface OrderStatusRepository {
    suspend fun getOrderStatus(orderId: Long): OrderStatus
}
