/*
 * Price display data: the price and old price as strings, plus a strike flag.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only strike is non-null without a default, so Kotlin callers must pass it.
 */
data class PricingItemInfo(
    @SerializedName("price") val price: String? = null,
    @SerializedName("oldPrice") val oldPrice: String? = null,
    @SerializedName("strike") val strike: Boolean,
)
