package com.renretix.donation.entities

import com.google.gson.annotations.SerializedName

/**
 * The confirmation view shows the title and body; icon and colour are read only by
 * serialization.
 */
class DonationConfirmation(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("backgroundColor") private val backgroundColor: String
)
