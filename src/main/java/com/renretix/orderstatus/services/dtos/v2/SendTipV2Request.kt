/*
 * Request body for a tip: a Double amount for one order under a configuration id.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class SendTipV2Request(
    @SerializedName("configurationId") val configurationId: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("orderId") val orderId: String,
)
