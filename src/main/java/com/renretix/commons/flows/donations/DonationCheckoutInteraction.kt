/*
 * Declares sending a donation; orderId is nullable, so a caller may have no order id.
 */
package com.renretix.commons.flows.donations

interface DonationCheckoutInteraction {
    fun sendDonation(
        orderId: Long?,
        shouldShowPoll: Boolean,
    )
}
