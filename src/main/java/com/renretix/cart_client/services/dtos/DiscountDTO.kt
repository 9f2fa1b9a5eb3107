/*
 * Gson-mapped discount with an amount, a percentage, a plus flag and an optional nested
 * HvaInfoDTO; every field is nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class DiscountDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("percentage") val percentage: Double?,
    @SerializedName("isPlus") val isPlus: Boolean?,
    @SerializedName("hvaInfo") val hvaInfo: HvaInfoDTO?
)
