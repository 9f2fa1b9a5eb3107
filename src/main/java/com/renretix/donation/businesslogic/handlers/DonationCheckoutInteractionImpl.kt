/*
 * Hands a checkout's donation request to the confirmation view model. It first stores the poll
 * flag and the order id, which may be null, in the shared checkout state repository. It then calls
 * the view model's send method, which takes no arguments.
 */
package com.renretix.donation.businesslogic.handlers

import com.renretix.commons.flows.donations.DonationCheckoutInteraction
import com.renretix.donation.businesslogic.viewmodels.DonationConfirmationViewModel
import com.renretix.models.checkout.CheckoutStateRepository

class DonationCheckoutInteractionImpl(
    private val checkoutConfirmationViewModel: DonationConfirmationViewModel,
    private val checkoutStateRepository: CheckoutStateRepository
) : DonationCheckoutInteraction {

    override fun sendDonation(orderId: Long?, shouldShowPoll: Boolean) {
        checkoutStateRepository.setPollToShow(shouldShowPoll)
        checkoutStateRepository.orderId = orderId
        checkoutConfirmationViewModel.sendDonation()
    }
}
