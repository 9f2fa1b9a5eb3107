/*
 * Sends the cart id to a service addressed by a deeplink URL through DeeplinkServiceRouter on a
 * background coroutine; invoke neither waits for nor returns any result.
 */
package com.renretix.checkout_summary.data.actions.fleeting_discount

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetCartIdIntoFleetingDiscount(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val ioDispatcher: CoroutineDispatcher
) {
    private companion object {
        const val SET_CART_ID_INTO_FLEETING_DISCOUNT: String =
            "renretix://joker/services/set-checkout-context?cartId="
    }

    operator fun invoke(cartId: String) {
        // A fresh scope is created on each call and not kept, so invoke returns before the router
        // runs and nothing here can cancel the request.
        CoroutineScope(ioDispatcher).launch {
            // The id is appended exactly as given, so "42" yields the constant prefix followed by
            // 42.
            val url = "$SET_CART_ID_INTO_FLEETING_DISCOUNT${cartId}"
            deeplinkServiceRouter.invoke(url, Unit::class.java)
        }
    }
}
