package com.renretix.donation.entities

import com.google.gson.annotations.SerializedName

/**
 * Fields are private with no accessors, so values are only reachable through reflection-based
 * serialization.
 */
class DonationConfirmation(
    @SerializedName("title") private val title: String,
    @SerializedName("body") private val body: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("backgroundColor") private val backgroundColor: String
)
