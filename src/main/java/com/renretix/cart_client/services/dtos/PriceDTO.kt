/*
 * Carries a price's currency, currencyMask, original and final amounts, total discount percentage
 * and a list of DiscountDTO entries; every field is nullable.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class PriceDTO(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencyMask")
    val currencyMask: String?,
    @SerializedName("discounts")
    val discounts: List<DiscountDTO>?,
    @SerializedName("finalPrice")
    val finalPrice: Double?,
    @SerializedName("originalPrice")
    val originalPrice: Double?,
    @SerializedName("totalDiscountPercentage")
    val totalDiscountPercentage: Double?
)
