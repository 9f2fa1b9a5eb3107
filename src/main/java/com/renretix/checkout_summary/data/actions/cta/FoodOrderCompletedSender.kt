/*
 * Sends a fixed forget_cart deeplink through the router after a food order, without taking any
 * input.
 */
package com.renretix.checkout_summary.data.actions.cta

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FoodOrderCompletedSender(private val deeplinkServiceRouter: DeeplinkServiceRouter) {

    private companion object {
        const val FOOD_ORDER_COMPLETED_DEEPLINK_SERVICE = "renretix://cart_client/forget_cart"
    }

    /**
     * Returns at once: the call runs in a new scope on the IO dispatcher, so the caller neither
     * waits for it nor receives its result.
     */
    fun sendForgetCart() {
        CoroutineScope(Dispatchers.IO).launch {
            deeplinkServiceRouter(FOOD_ORDER_COMPLETED_DEEPLINK_SERVICE, Unit::class.java)
        }
    }
}
