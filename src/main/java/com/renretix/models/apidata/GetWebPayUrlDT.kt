package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

/**
 * Body of the Webpay init call: the amount to pay for an order of a user at a partner.
 */
data class GetWebPayUrlDT(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("partnerId")
    val partnerId: Long,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("businessType")
    val businessType: String?
)
