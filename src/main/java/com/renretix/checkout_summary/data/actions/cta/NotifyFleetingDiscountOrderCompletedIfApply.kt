package com.renretix.checkout_summary.data.actions.cta

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

import extensions.toQueryValue

/**
 * Tells the fleeting discount service that an order completed, launched on the given checkout
 * dispatcher.
 */
class NotifyFleetingDiscountOrderCompletedIfApply(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val checkoutDispatcher: DispatcherType
) {

    companion object {
        private const val DEEPLINK = "renretix://joker/services/order-completed?orderId="
    }

    fun notifyOrderCompleted(orderId: Long?) {
        CoroutineLauncher.launch(checkoutDispatcher) {
            // orderId is nullable; toQueryValue decides what a null id becomes in the query
            // string.
            deeplinkServiceRouter.route("$DEEPLINK${orderId.toQueryValue()}", Unit::class.java)
        }
    }
}
