/*
 * Defines a suspending network source for an order's status, returned as a Response.
 */
package com.renretix.chat.services.repositories.chat

import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.models.response.Response

internal interface ChatNetworkDataSource {
    suspend fun getOrderStatus(orderId: Long): Response<OrderResponse>
}
