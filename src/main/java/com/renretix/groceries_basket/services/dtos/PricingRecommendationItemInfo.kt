/*
 * Holds the price, previous price and per-unit price as nullable Doubles, unlike the strings in
 * PricingItemInfo.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class PricingRecommendationItemInfo(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("beforePrice") val beforePrice: Double? = null,
    @SerializedName("pricePerMeasurementUnit") val pricePerMeasurementUnit: Double? = null
)
