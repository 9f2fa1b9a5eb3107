/*
 * Reports a completed grocery order by appending its guid to a deeplink URL and passing that URL
 * to the deeplink service router inside a coroutine on the main dispatcher.
 */
package com.renretix.checkout_summary.data.actions.cta

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OrderCompletedSender(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    fun invoke(guid: String) {
        // Each call starts a coroutine in its own new scope, so invoke returns before the router
        // runs.
        CoroutineScope(Dispatchers.Main).launch {
            // The guid goes in as given, so "abc" gives a URL ending in "?guid=abc".
            val path = GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE.plus(guid)
            deeplinkServiceRouter.invoke(path, Unit::class.java)
        }
    }

    private companion object {
        const val GROCERIES_ORDER_COMPLETED_DEEPLINK_SERVICE =
            "renretix://groceries-carts/order-completed?guid="
    }
}
