package com.renretix.orderstatus.businesslogic.usecases

import com.renretix.commons.properties.UserProperties
import orders.OrderExtra
import orders.OrderItem
import orders.OrderItemStore

/**
 * The signed-in user's current orders as order items (the carousel's orders: their state, current step, shop and
 * expected time); null when they can't be loaded.
 */
class CurrentOrdersV2UseCase(
    private val getCurrentOrders: GetCurrentOrdersUseCase,
    private val userProperties: UserProperties,
) {
    suspend operator fun invoke(): List<OrderItem>? =
        getCurrentOrders.execute(userProperties.userId())?.map { order ->
            OrderItem(
                orderId = order.id,
                state = order.state,
                description = order.description,
                store = OrderItemStore(order.vendor, null),
                extra = OrderExtra(order.type, order.business),
                timeTitle = order.time,
            )
        }
}
