/*
 * Holds one donation for Gson JSON mapping, with @SerializedName setting each key, so countryId
 * reads "country" and userEmail reads "email".
 */
package com.renretix.donation.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only cardToken and userEmail are nullable.
 */
data class Donation(
    @SerializedName("campaignId") val campaignId: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("orderId") val orderId: Int,
    @SerializedName("provider") val provider: String,
    @SerializedName("country") val countryId: Int,
    @SerializedName("cardToken") val cardToken: String?,
    @SerializedName("email") val userEmail: String?
)
