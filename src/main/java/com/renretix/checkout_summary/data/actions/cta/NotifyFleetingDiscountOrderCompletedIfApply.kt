/*
 * Notifies the joker order-completed service of an order id through a deeplink. The coroutine runs
 * on the dispatcher type injected by the caller rather than on a fixed one.
 */
package com.renretix.checkout_summary.data.actions.cta

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.extensions.orZero

class NotifyFleetingDiscountOrderCompletedIfApply(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val checkoutDispatcher: DispatcherType
) {

    companion object {
        private const val DEEPLINK = "renretix://joker/services/order-completed?orderId="
    }

    /**
     * Returns without waiting for the router. For example, orderId 42 ends the deeplink with
     * orderId=42.
     */
    fun notifyOrderCompleted(orderId: Long?) {
        CoroutineLauncher.launch(dispatcherType = checkoutDispatcher) {
            // A null orderId is sent as 0, as the joker notice on the same deeplink does.
            deeplinkServiceRouter("$DEEPLINK${orderId.orZero()}", Unit::class.java)
        }
    }
}
