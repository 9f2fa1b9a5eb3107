/*
 * Holds the token and fingerprint that Gson maps from a payment method's JSON object; either may
 * be null.
 */
package com.renretix.fintech_challenges.spreedly

import com.google.gson.annotations.SerializedName

internal data class SpreedlyPaymentMethod(
    @SerializedName("token")
    val token: String?,
    @SerializedName("fingerprint")
    val fingerprint: String?
)
