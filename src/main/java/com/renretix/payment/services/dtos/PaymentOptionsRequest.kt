/*
 * Holds the partner, user, country, platform and initiative values that Gson writes under
 * snake_case keys for a payment options request.
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * platform and initiative keep their property names as JSON keys.
 */
data class PaymentOptionsRequest(
    @SerializedName("partner_id")
    val partnerId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("country_id")
    val countryId: Long,
    @SerializedName("platform_version")
    val platformVersion: String,
    val platform: String,
    val initiative: Int,
)
