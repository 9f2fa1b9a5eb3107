/*
 * Holds confirmation content mapped from JSON by Gson: title, body, icon and background colour,
 * all declared as non-null strings.
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

data class DonationConfirmationResponse(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("backgroundColor") val backgroundColor: String
)
