/*
 * Defines an order status source that answers synchronously, without suspending.
 */
package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.response.Response

internal interface OrderMockDataSource {
    fun getOrderStatus(orderId: Long): Response<OrderResponse>
}
