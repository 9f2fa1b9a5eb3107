/*
 * Describes a donation campaign page that Gson fills from JSON: header, provider, body text, a
 * titled list of donation options, footer and a call-to-action title.
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null; headerSubtitle reads key "subTitle",
 * and donationOptionResponses reads "options", with each entry mapped as a DonationOptionResponse.
 */
data class DonationCampaignResponse(
        @SerializedName("campaignId") val campaignId: String?,
        @SerializedName("headerTitle") val headerTitle: String?,
        @SerializedName("headerImage") val headerImage: String?,
        @SerializedName("providerName") val providerName: String?,
        @SerializedName("providerLogo") val providerLogo: String?,
        @SerializedName("subTitle") val headerSubtitle: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("optionsTitle") val optionsTitle: String?,
        @SerializedName("options") val donationOptionResponses: List<DonationOptionResponse>?,
        @SerializedName("footerImage") val footerImage: String?,
        @SerializedName("footerCaption") val footerCaption: String?,
        @SerializedName("callToActionTitle") val callToActionTitle: String?
)
