/*
 * Delivery-time response that Gson reads from the "preordertimes" and "rules" JSON keys.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.google.gson.annotations.SerializedName

data class DeliveryTimeResult(
    @SerializedName("preordertimes") val preOrderTimes: List<PreOrderTime> = listOf(),
    @SerializedName("rules") val rules: Rules? = null
)
