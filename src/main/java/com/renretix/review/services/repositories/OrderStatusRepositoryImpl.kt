/*
 * Implements OrderStatusRepository by delegating to OrderStatusDataSource and converting the
 * returned value with toOrderStatus.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.OrderStatus
import com.renretix.review.extensions.toOrderStatus
import com.renretix.review.services.datasources.OrderStatusDataSource

class OrderStatusRepositoryImpl(
    private val dataSource: OrderStatusDataSource
) : OrderStatusRepository {

    /**
     * Nothing is caught here, so a failure in the data source or in the conversion reaches the
     * caller.
     */
    override suspend fun getOrderStatus(orderId: Long): OrderStatus {
        return dataSource.getOrderStatus(orderId).toOrderStatus()
    }
}
