/*
 * Wraps DonationsApi and maps its DTOs to entity types. The Retrofit client is built once, when
 * the object is created. Each lookup keeps only the first item of the returned list and yields
 * null when the list is empty, so a response with three campaigns gives back just the first.
 */
package com.renretix.donation.services.apiclient

import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.extensions.toDonationCampaignEntity
import com.renretix.donation.extensions.toDonationConfirmation
import com.renretix.donation.extensions.toDonationEntity
import com.renretix.donation.services.dtos.Donation
import com.renretix.servicecore.internal.utils.RetrofitGenerator

class DonationsRetrievers(apiClient: RetrofitGenerator) {

    private val donationsApi: DonationsApi = apiClient.createRetrofit(DonationsApi::class)

    suspend fun getCampaigns(
        provider: String,
        country: String
    ): DonationCampaign? {
        val campaign = donationsApi.getCampaigns(provider, country)

        if (campaign.isEmpty()) {
            return null
        }

        return campaign[0].toDonationCampaignEntity()
    }

    suspend fun getDonationInfo(
        countryId: String,
        paymentMethodId: Long,
    ): DonationCampaignSummary? {
        val donationInfo = donationsApi.getDonation(countryId, paymentMethodId)

        if (donationInfo.isEmpty()) {
            return null
        }

        return donationInfo[0].toDonationEntity()
    }

    /**
     * Unlike the lookups, this has no empty case: the single response is mapped as it is.
     */
    suspend fun sendDonation(donation: Donation): DonationConfirmation {
        return donationsApi.sendDonation(donation).toDonationConfirmation()
    }
}
