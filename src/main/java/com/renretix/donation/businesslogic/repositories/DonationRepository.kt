/*
 * Declares the donation state a checkout keeps, namely the feature flag, the selected option and
 * provider, the confirmation and the id, plus the calls that set, send and clear them.
 */
package com.renretix.donation.businesslogic.repositories

import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption

interface DonationRepository {
    var donationFeatureFlag: Boolean
    var donationSelected: DonationOption?
    val donationProviderSelected: DonationCampaignSummary?
    val donationConfirmation: DonationConfirmation?
    val donationId: String?

    fun canDonate(): Boolean

    fun clear()

    /**
     * Results arrive through callbacks instead of a return value: the first receives the confirmed
     * donation, and onError gets no details.
     */
    fun sendDonation(donationConfirmation: (donation: DonationConfirmation) -> Unit, onError: () -> Unit)

    fun setDonationCampaignId(campaignId: String?)

    fun setDonationProviderSelected(donationCampaign: DonationCampaignSummary)

    fun setDonationConfirmation(donationConfirmation: DonationConfirmation)
}
