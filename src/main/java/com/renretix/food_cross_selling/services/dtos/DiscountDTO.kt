/*
 * Gson fills this discount record's percentage, amount, type labels and isPlus flag from
 * same-named JSON keys.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

data class DiscountDTO(
    @SerializedName("percentage") val percentage: Double,
    @SerializedName("amount") val amount: Double,
    @SerializedName("type") val type: List<String>,
    @SerializedName("isPlus") val isPlus: Boolean,
)
