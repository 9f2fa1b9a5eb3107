/*
 * Gson request body for sending a tip; all four fields are non-null, with amount a Double and
 * userId a Long.
 */
package com.renretix.tips.services.dtos

import com.google.gson.annotations.SerializedName

data class SendTipRequest(

    @SerializedName("configurationId")
    val configurationId: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("orderId")
    val orderId: String,

    @SerializedName("userId")
    val userId: Long
)
