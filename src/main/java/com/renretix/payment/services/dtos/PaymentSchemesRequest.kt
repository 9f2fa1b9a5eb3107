/*
 * Carries the same fields as PaymentOptionsRequest, but every JSON key is named with
 * @SerializedName.
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The annotations on initiative and platform repeat the property names, so renaming either
 * property leaves its JSON key unchanged.
 */
data class PaymentSchemesRequest(
    @SerializedName("partner_id")
    val partnerId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("country_id")
    val countryId: Long,
    @SerializedName("initiative")
    val initiative: Int,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("platform_version")
    val platformVersion: String,
)
