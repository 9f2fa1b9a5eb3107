/*
 * Fetches a campaign summary for a country and payment method through DonationsRetrievers, and is
 * called like a function.
 */
package com.renretix.donation.services.repositories

import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.services.apiclient.DonationsRetrievers

public class GetDonationInfo(private val retrievers: DonationsRetrievers) {

    /**
     * A null result is passed straight through.
     */
    public suspend operator fun invoke(countryId: String, paymentMethodId: Long): DonationCampaignSummary? =
        retrievers.getDonationInfo(countryId, paymentMethodId)
}
