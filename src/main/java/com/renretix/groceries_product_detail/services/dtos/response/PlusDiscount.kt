/*
 * Gson model of one discount: type and calculationType strings plus a Double amount.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PlusDiscount(
    @SerializedName("type") val type: String,
    @SerializedName("calculationType") val calculationType: String,
    @SerializedName("amount") val amount: Double,
)
