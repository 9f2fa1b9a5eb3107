/*
 * Builds the checkout item configuration list by handing the row action handlers and the
 * edit-payment callback to CheckoutRetrievers on Dispatchers.IO.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.businesslogic.handlers.TicketRowActions
import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import com.renretix.orderui.view.uimodels.ItemConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCheckoutConfiguration(
    private val checkoutRetrievers: CheckoutRetrievers
) {

    suspend operator fun invoke(
        ticketRowActions: TicketRowActions,
        detailRowActions: DetailRowActions,
        editPayment: () -> Unit
    ): List<ItemConfiguration> =
        withContext(Dispatchers.IO) {
            // The arguments are passed on unchanged, and withContext suspends the caller until the
            // retriever returns.
            checkoutRetrievers.getCheckOutConfiguration(ticketRowActions, detailRowActions, editPayment)
        }
}
