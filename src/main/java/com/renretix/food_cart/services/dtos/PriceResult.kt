/*
 * Holds a price as read by Gson: a final and optional original amount, currency text with its
 * mask, and a discount.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only finalPrice is a var, so callers can overwrite it after parsing while the other values stay
 * fixed.
 */
data class PriceResult (
    @SerializedName("finalPrice")
    var finalPrice: Double,

    @SerializedName("originalPrice")
    val originalPrice: Double?,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("currencyMask")
    val currencyMask: String,

    @SerializedName("discount")
    val discount: DiscountResult?  // NULLABLE!
)
