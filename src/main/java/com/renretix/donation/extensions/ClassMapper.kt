/*
 * Converts the donation service's response objects into app entities. Most nullable response texts
 * become empty strings and a missing option amount becomes 0.0, so screens mostly get non-null
 * values. Campaign mapping reuses the option mapper once for each option in the list.
 */
package com.renretix.donation.extensions

import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.services.dtos.DonationCampaignResponse
import com.renretix.donation.services.dtos.DonationCampaignSummaryResponse
import com.renretix.donation.services.dtos.DonationOptionResponse
import com.renretix.donation.services.dtos.DonationResponse
import com.renretix.models.extensions.empty

/**
 * Each of the six fields falls back to an empty string on its own, so a response with only name
 * set yields five empty texts.
 */
fun DonationCampaignSummaryResponse.toDonationEntity(): DonationCampaignSummary =
    DonationCampaignSummary(
        name = this.name ?: String.empty(),
        provider = this.provider ?: String.empty(),
        logo = this.logo ?: String.empty(),
        icon = this.icon ?: String.empty(),
        title = this.title ?: String.empty(),
        action = this.action ?: String.empty(),
    )

/**
 * Only campaignId, footerCaption and callToActionTitle keep their nullability; every other text field falls back to
 * an empty string.
 */
fun DonationCampaignResponse.toDonationCampaignEntity(): DonationCampaign =
    DonationCampaign(
        campaignId = this.campaignId,
        headerTitle = this.headerTitle ?: String.empty(),
        headerImage = this.headerImage ?: String.empty(),
        providerName = this.providerName ?: String.empty(),
        providerLogo = this.providerLogo ?: String.empty(),
        headerSubtitle = this.headerSubtitle ?: String.empty(),
        body = this.body ?: String.empty(),
        optionsTitle = this.optionsTitle ?: String.empty(),
        footerImage = this.footerImage ?: String.empty(),
        donationOptions = this.donationOptionResponses?.map { donationOptionResponse ->
            donationOptionResponse.toDonationOptionEntity()
        },
        footerCaption = this.footerCaption,
        callToActionTitle = this.callToActionTitle,
    )

/**
 * A missing amount becomes 0.0, which reads the same as a real zero; stringAmount is copied
 * separately and never computed from amount.
 */
fun DonationOptionResponse.toDonationOptionEntity(): DonationOption =
    DonationOption(
        amount = this.amount ?: 0.0,
        description = this.description ?: String.empty(),
        stringAmount = this.stringAmount ?: String.empty()
    )

/**
 * Unlike the other mappers, there are no fallbacks here: the four confirmation fields are copied
 * as they are, keeping whatever nullability the response gives them.
 */
fun DonationResponse.toDonationConfirmation(): DonationConfirmation =
    DonationConfirmation(
        title = this.confirmation.title,
        body = this.confirmation.body,
        icon = this.confirmation.icon,
        backgroundColor = this.confirmation.backgroundColor,
    )
