/*
 * Submits a donation through DonationsRetrievers and returns its confirmation, and is called like
 * a function.
 */
package com.renretix.donation.services.repositories

import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.services.apiclient.DonationsRetrievers
import com.renretix.donation.services.dtos.Donation

public class SendDonation(private val retrievers: DonationsRetrievers) {

    /**
     * Any exception from sendDonation reaches the caller uncaught.
     */
    public suspend operator fun invoke(donation: Donation): DonationConfirmation =
        retrievers.sendDonation(donation)
}
