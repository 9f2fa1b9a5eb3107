/*
 * Sends a completed-order deeplink through the router on a coroutine launched on the injected
 * dispatcher. notifyOrderCompleted returns without waiting for the call to finish.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import com.renretix.models.extensions.orZero

internal class NotifyJokerOrderCompletedIfApply(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val checkoutDispatcher: DispatcherType,
) {
    fun notifyOrderCompleted(orderId: Long?) {
        launchCoroutine(dispatcher = checkoutDispatcher) {
            // The order id passes through orZero and is appended to the DEEPLINK prefix.
            // Unit::class.java is the expected response type, so nothing from the service is read
            // back.
            deeplinkServiceRouter.comeBackDeeplinkService(
                DEEPLINK + orderId.orZero(),
                Unit::class.java,
            )
        }
    }

    companion object {
        private const val DEEPLINK = "renretix://joker/services/order-completed?orderId="
    }
}
