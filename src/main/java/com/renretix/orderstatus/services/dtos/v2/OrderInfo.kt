/*
 * Identifies one order and its status; both are required constructor parameters.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class OrderInfo(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("status")
    val status: String,
)
