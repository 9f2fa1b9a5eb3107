/*
 * Wraps OrderStatusApi so callers fetch an order's status by its numeric id through this class
 * rather than the client.
 */
package com.renretix.review.services.datasources

import com.renretix.review.services.apiclient.OrderStatusApi
import com.renretix.review.services.dtos.OrderStatusResponse

class OrderStatusDataSource(private val apiClient: OrderStatusApi) {
    suspend fun getOrderStatus(orderId: Long): OrderStatusResponse = apiClient.getOrderStatus(orderId)
}
