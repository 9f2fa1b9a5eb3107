package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * A reward applied to the cart, with who pays it and how its value is counted.
 */
data class Reward(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("paidBy") val paidBy: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Double = 0.0,
    @SerializedName("valueType") val valueType: String? = null
)
