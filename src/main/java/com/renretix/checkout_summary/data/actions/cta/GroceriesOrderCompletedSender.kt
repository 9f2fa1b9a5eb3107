/*
 * Sends an order-completed deeplink for one groceries basket through the router.
 */
package com.renretix.checkout_summary.data.actions.cta

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroceriesOrderCompletedSender(private val deeplinkServiceRouter: DeeplinkServiceRouter) {

    private companion object {
        const val GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE = "renretix://groceries-carts/order-completed?guid="
    }

    /**
     * basketId is appended unencoded after guid=, so "abc" ends the deeplink with guid=abc. The
     * call runs detached on the IO dispatcher, so this method returns before it finishes.
     */
    fun sendOrderCompleted(basketId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            deeplinkServiceRouter("$GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE$basketId", Unit::class.java)
        }
    }
}
