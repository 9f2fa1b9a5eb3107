package com.renretix.donation.services.dtos

import mm.b_2

/**
 * Campaign screen content; every field is nullable, so a missing key yields null rather than
 * failing parsing. JSON keys differ from property names: "subTitle" fills headerSubtitle and
 * "options" fills donationOptionResponses.
 */
data class DonationCampaignResponse(
        @b_2("campaignId") val campaignId: String?,
        @b_2("headerTitle") val headerTitle: String?,
        @b_2("headerImage") val headerImage: String?,
        @b_2("providerName") val providerName: String?,
        @b_2("providerLogo") val providerLogo: String?,
        @b_2("subTitle") val headerSubtitle: String?,
        @b_2("body") val body: String?,
        @b_2("optionsTitle") val optionsTitle: String?,
        @b_2("options") val donationOptionResponses: List<DonationOptionResponse>?,
        @b_2("footerImage") val footerImage: String?,
        @b_2("footerCaption") val footerCaption: String?,
        @b_2("callToActionTitle") val callToActionTitle: String?
)
