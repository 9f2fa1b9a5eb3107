/*
 * Holds one donation option from JSON, keeping the numeric amount apart from its display text,
 * which stringAmount reads from key "caption".
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

data class DonationOptionResponse(
        @SerializedName("amount") val amount: Double?,
        @SerializedName("description") val description: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("caption") val stringAmount: String?
)
