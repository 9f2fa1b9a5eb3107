/*
 * One donation choice; the JSON caption fills stringAmount, and all three fields may be null.
 */
package com.renretix.donation.entities

import com.google.gson.annotations.SerializedName

data class DonationOption(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("caption")
    val stringAmount: String?
)
