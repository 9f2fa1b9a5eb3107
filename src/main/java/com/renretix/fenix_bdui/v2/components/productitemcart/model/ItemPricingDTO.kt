/*
 * Holds a cart item's current price and optional old price as strings, plus an isStrike flag.
 */
package com.renretix.fenix_bdui.v2.components.productitemcart.model

import com.google.gson.annotations.SerializedName
data class ItemPricingDTO(
    @SerializedName("currentPrice") val currentPrice: String,
    @SerializedName("oldPrice") val oldPrice: String?,
    @SerializedName("isStrike") val isStrike: Boolean,
)
