/*
 * Enables joker only when the orders service reports no orders in progress.
 */
package com.renretix.joker.services.conditions

import com.renretix.joker.infrastructure.services.OrdersService

class AreOrdersInProgressCondition(
    private val ordersService: OrdersService,
) : JokerEnablingCondition {

    override suspend fun isEnabled(): Boolean = !ordersService.areOrdersInProgress()
}
