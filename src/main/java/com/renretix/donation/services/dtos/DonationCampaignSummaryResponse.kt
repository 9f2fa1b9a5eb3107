/*
 * Holds a short campaign summary mapped by Gson, where each of the six nullable fields reads the
 * JSON key of the same name.
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

data class DonationCampaignSummaryResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("provider") val provider: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: String?,
        @SerializedName("logo") val logo: String?,
        @SerializedName("icon") val icon: String?
)
