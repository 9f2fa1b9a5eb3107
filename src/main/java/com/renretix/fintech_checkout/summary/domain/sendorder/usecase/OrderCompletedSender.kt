/*
 * Reports an order as completed by opening a deeplink service with the order guid appended as the
 * query value.
 */
package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import routing.ServiceRouter

public class OrderCompletedSender(private val deeplinkServiceRouter: ServiceRouter) {

    public operator fun invoke(guid: String) {
        // A fresh main-dispatcher scope per call with no kept Job, so invoke returns at once and
        // the open is neither awaited nor cancellable.
        CoroutineScope(Dispatchers.Main).launch {
            deeplinkServiceRouter.open(GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE + guid, Unit::class.java)
        }
    }

    private companion object {
        @Deprecated("")
        const val GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE = "renretix://groceries-carts/order-completed?guid="
    }
}
