/*
 * Gson model of a discount that gives both a percentage and an amount, a list of type strings, and
 * an isPlus flag.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class DiscountResult(
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("type")
    val type: List<String>,
    @SerializedName("isPlus")
    val isPlus: Boolean,
)
