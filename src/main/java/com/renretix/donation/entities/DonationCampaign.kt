package com.renretix.donation.entities

import json.JsonName

/**
 * Every field is nullable, so a response missing any key still parses; callers must handle null
 * for each.
 */
data class DonationCampaign(
    @JsonName("campaignId")
    val campaignId: String?,
    @JsonName("headerTitle")
    val headerTitle: String?,
    @JsonName("headerImage")
    val headerImage: String?,
    @JsonName("providerName")
    val providerName: String?,
    @JsonName("providerLogo")
    val providerLogo: String?,
    @JsonName("subTitle")
    val headerSubtitle: String?,
    @JsonName("body")
    val body: String?,
    @JsonName("optionsTitle")
    val optionsTitle: String?,
    @JsonName("options")
    val donationOptions: List<DonationOption>?,
    @JsonName("footerImage")
    val footerImage: String?,
    @JsonName("footerCaption")
    val footerCaption: String?,
    @JsonName("callToActionTitle")
    val callToActionTitle: String?
)
