/*
 * Confirms a pending donation before running the follow-up actions in
 * ActionConfirmDonation.onFinish. When the donation checkout manager reports the flow active, the
 * order id is written to the cart data source and the donation is confirmed with the current
 * card's provider id. The onFinish actions then run on the main dispatcher once the callback
 * fires, whatever confirmation it receives. Otherwise onFinish runs at once, and a null data does
 * nothing.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_donation.ActionConfirmDonation
import com.renretix.models.models.payment.PaymentState
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.commons.flows.donations.DonationCheckoutManager
import checkoutstate.CartDataSource
import com.renretix.commons.flows.donations.DonationCheckoutInteraction
import java.io.Serializable

class SummaryConfirmDonation(
        private val data: ActionConfirmDonation?,
        private val checkoutStateRepository: CartDataSource,
        private val donationCheckOutManager: DonationCheckoutManager,
        private val donationCheckoutInteraction: DonationCheckoutInteraction,
        private val paymentState: PaymentState
) : ComponentAction(), Serializable {

    override fun invoke(context: Context?) {
        data?.let {
            if (donationCheckOutManager.isDonationFlowActive()) {
                sendDonation(it, context)
            } else {
                data.onFinish?.forEach { it.invoke(context) }
            }
        }
    }

    private fun sendDonation(
            data: ActionConfirmDonation,
            context: Context?
    ) {
        // Written before confirmDonation is called, so the cart data source already holds this
        // order id when the call starts.
        checkoutStateRepository.orderId = data.orderId
        // With no credit card, cardId is null and the confirmation still goes ahead.
        donationCheckoutInteraction.confirmDonation(
                cardId = paymentState.getCreditCard()?.providerCardId
        ) { _: DonationConfirmation? ->
            CoroutineLauncher.launchCoroutine(dispatcherType = DispatcherType.MAIN) {
                data.onFinish?.forEach { it.invoke(context) }
            }
        }
    }
}
