/*
 * Reports whether an order is in progress by resolving a fixed deeplink through the router into an
 * order status result; a null result counts as no order.
 */
package com.renretix.home_orchestrator.services.order_status

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import d91.OrderService

internal class OrderServiceImpl(
    private val router: DeeplinkServiceRouter,
) : OrderService {

    companion object {
        private const val DEEPLINK_ORDER_STATUS = "renretix://os/inProgress"
    }

    override suspend fun existAnOrder(): Boolean {
        val result = router.resolve(DEEPLINK_ORDER_STATUS, OrderStatusResult::class.java)
        return result?.isInProgress() ?: false
    }
}
