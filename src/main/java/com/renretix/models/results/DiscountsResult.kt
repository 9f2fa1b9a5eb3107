package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * A discount the cart service applied to the cart: who pays it and how much.
 */
data class DiscountsResult(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("paidBy") val paidBy: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Int = 0,
    @SerializedName("valueType") val valueType: String? = null
) : BaseResult()
