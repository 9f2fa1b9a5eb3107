/*
 * Gson maps a price, with its optional nested discount, onto this record; finalPrice alone is var
 * and can be reassigned after parsing.
 */
package com.renretix.food_cross_selling.services.dtos

import com.google.gson.annotations.SerializedName

data class PriceDTO(
    @SerializedName("finalPrice") var finalPrice: Double,
    @SerializedName("originalPrice") val originalPrice: Double?,
    @SerializedName("currency") val currency: String,
    @SerializedName("currencyMask") val currencyMask: String,
    @SerializedName("discount") val discount: DiscountDTO?
)
