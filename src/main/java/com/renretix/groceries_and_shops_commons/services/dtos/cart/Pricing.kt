package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName

/**
 * A cart line's price, its price before discount and whether the old price is shown struck out.
 */
data class Pricing(
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("oldPrice") val oldPrice: Double = 0.0,
    @SerializedName("strike") val strike: Boolean = false
)
