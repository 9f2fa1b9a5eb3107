/*
 * Describes a donation campaign as Gson reads it: its id, header, provider, body, options, footer
 * and call-to-action strings. Every field is nullable. The JSON key subTitle fills headerSubtitle,
 * and options fills donationOptions, which callers treat as empty when it is null.
 */
package com.renretix.donation.entities

import com.google.gson.annotations.SerializedName

data class DonationCampaign(
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("headerTitle")
    val headerTitle: String?,
    @SerializedName("headerImage")
    val headerImage: String?,
    @SerializedName("providerName")
    val providerName: String?,
    @SerializedName("providerLogo")
    val providerLogo: String?,
    @SerializedName("subTitle")
    val headerSubtitle: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("optionsTitle")
    val optionsTitle: String?,
    @SerializedName("options")
    val donationOptions: List<DonationOption>?,
    @SerializedName("footerImage")
    val footerImage: String?,
    @SerializedName("footerCaption")
    val footerCaption: String?,
    @SerializedName("callToActionTitle")
    val callToActionTitle: String?
)
