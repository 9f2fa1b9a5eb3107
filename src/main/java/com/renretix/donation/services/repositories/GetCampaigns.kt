/*
 * Fetches a donation campaign for a provider and country through DonationsRetrievers, and is
 * called like a function.
 */
package com.renretix.donation.services.repositories

import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.services.apiclient.DonationsRetrievers

public class GetCampaigns(private val donationsRetrievers: DonationsRetrievers) {

    /**
     * A null result from getCampaigns is returned unchanged.
     */
    public suspend operator fun invoke(provider: String, countryId: String): DonationCampaign? =
        donationsRetrievers.getCampaigns(provider, countryId)
}
