/*
 * Same tip request body as SendTipRequest but without userId; all three fields are non-null.
 */
package com.renretix.tips.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class SendTipV2Request(
    @SerializedName("configurationId")
    val configurationId: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("orderId")
    val orderId: String
)
