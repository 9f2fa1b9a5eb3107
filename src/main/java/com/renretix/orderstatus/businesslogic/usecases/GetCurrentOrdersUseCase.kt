package com.renretix.orderstatus.businesslogic.usecases

import com.renretix.orderstatus.extensions.toOrder
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import kotlinx.coroutines.CompletableDeferred

/**
 * The user's current orders, as the orders carousel shows them; null when they can't be loaded.
 */
class GetCurrentOrdersUseCase(private val orderRepository: OrderRepository) {

    suspend fun execute(userId: Long?): List<Order>? {
        val orders = CompletableDeferred<List<Order>?>()
        orderRepository.getCurrentOrders(userId, onError = { orders.complete(null) }) { responses ->
            orders.complete(responses.map { it.toOrder() })
        }
        return orders.await()
    }
}
