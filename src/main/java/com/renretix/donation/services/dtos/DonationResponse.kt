/*
 * Pairs a donation's id with its nested confirmation content, both mapped by Gson.
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

data class DonationResponse(
        @SerializedName("donationId") val donationId: String,
        @SerializedName("confirmation") val confirmation: DonationConfirmationResponse
)
