package com.renretix.donation.services.apiclient

import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.services.dtos.Donation
import donationinfo.DonationInfo

class DonationsRetrievers(private val donationsApi: DonationsApi) {

    suspend fun getCampaigns(
        provider: String,
        country: String
    ): DonationCampaign? {
        val campaign = donationsApi.getCampaigns(provider, country)

        // An empty list means no campaign applies, which callers see as null rather than an error.
        if (campaign.isEmpty()) {
            return null
        }

        // Only the first campaign returned is used; any others are ignored.
        return with(campaign[0]) {
            DonationCampaign(
                id = id,
                name = name.orEmpty(),
                description = description.orEmpty(),
                imageUrl = imageUrl.orEmpty(),
                logoUrl = logoUrl.orEmpty(),
                backgroundUrl = backgroundUrl.orEmpty(),
                currency = currency.orEmpty(),
                countryCode = countryCode.orEmpty(),
                termsUrl = termsUrl.orEmpty(),
                options = options?.map {
                    // A missing amount becomes 0.0, so an option may show a zero amount rather
                    // than be dropped.
                    DonationOption(
                        amount = it.amount ?: 0.0,
                        label = it.label.orEmpty(),
                        description = it.description.orEmpty()
                    )
                },
                startDate = startDate,
                endDate = endDate
            )
        }
    }

    suspend fun getDonationInfo(
        paymentMethodId: Long,
        countryId: String,
    ): DonationInfo? {
        val donationInfo = donationsApi.getDonation(countryId, paymentMethodId)

        if (donationInfo.isEmpty()) {
            return null
        }

        // As with campaigns, only the first summary is mapped, and missing text fields become
        // empty strings.
        return with(donationInfo[0]) {
            DonationInfo(
                id = id.orEmpty(),
                name = name.orEmpty(),
                imageUrl = imageUrl.orEmpty(),
                provider = provider.orEmpty(),
                title = title.orEmpty(),
                subtitle = subtitle.orEmpty()
            )
        }
    }

    /**
     * Unlike the fetches, errors are not caught here: a failed request or a missing result field
     * throws to the caller.
     */
    suspend fun sendDonation(donation: Donation): DonationConfirmation {
        return with(donationsApi.sendDonation(donation)) {
            DonationConfirmation(
                result.id,
                result.message,
                result.status,
                result.code
            )
        }
    }
}
