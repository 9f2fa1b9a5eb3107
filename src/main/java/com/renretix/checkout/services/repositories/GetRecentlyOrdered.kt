/*
 * Asks CheckoutRetrievers whether a partner has a recent order, either as a suspend call or
 * through a callback for non-coroutine callers.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetRecentlyOrdered(private val checkoutRetrievers: CheckoutRetrievers) {
    suspend operator fun invoke(partnerId: Long): Boolean =
        withContext(Dispatchers.IO) {
            checkoutRetrievers.getRecentlyOrder(partnerId)
        }

    /**
     * The call returns at once, and response runs later on a Dispatchers.Default thread, not on
     * the caller's thread.
     */
    fun supportLegacyInvoke(partnerId: Long, response: (Boolean) -> Unit) {
        // GlobalScope is tied to no caller's lifecycle, so this work is not cancelled when the
        // caller goes away.
        GlobalScope.launch {
            response(
                withContext(Dispatchers.IO) {
                    checkoutRetrievers.getRecentlyOrder(partnerId)
                }
            )
        }
    }
}
