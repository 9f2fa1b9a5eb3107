package com.renretix.checkout_summary.data.actions.cta

import deeplinkservices.ServiceRouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks the cart client to forget the current food cart once an order completes.
 */
class FoodOrderCompletedSender(private val deeplinkServiceRouter: ServiceRouter) {

    private companion object {
        const val FOOD_ORDER_COMPLETED_DEEPLINK_SERVICE = "renretix://cart_client/forget_cart"
    }

    /**
     * Fire and forget: the route runs on an IO-scoped coroutine, so callers neither wait for it
     * nor see its failures.
     */
    fun sendForgetCart() {
        CoroutineScope(Dispatchers.IO).launch {
            deeplinkServiceRouter.route(FOOD_ORDER_COMPLETED_DEEPLINK_SERVICE, Unit::class.java)
        }
    }
}
