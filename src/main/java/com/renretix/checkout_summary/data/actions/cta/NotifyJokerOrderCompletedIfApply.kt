/*
 * Launches a coroutine on the given dispatcher that sends the order-completed deeplink through the
 * router, with the order id passed through orZero and appended to the query string. invoke returns
 * without waiting for the router call, and a Unit result type is requested.
 */
package com.renretix.checkout_summary.data.actions.cta

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.extensions.orZero

internal class NotifyJokerOrderCompletedIfApply(private val deeplinkServiceRouter: DeeplinkServiceRouter, private val checkoutDispatcher: DispatcherType?) {

    operator fun invoke(orderId: Long?) {
        CoroutineLauncher.launch(dispatcherType = checkoutDispatcher) {
            deeplinkServiceRouter(
                DEEPLINK + orderId.orZero(),
                Unit::class.java
            )
        }
    }

    private companion object {
        private const val DEEPLINK =
            "renretix://joker/services/order-completed?orderId="
    }
}
