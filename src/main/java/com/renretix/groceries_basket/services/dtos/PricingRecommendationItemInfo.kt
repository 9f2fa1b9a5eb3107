package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Prices arrive as nullable Doubles here, unlike the string prices in PricingItemInfo.
 */
data class PricingRecommendationItemInfo(
    @b_2("price") val price: Double? = null,
    @b_2("beforePrice") val beforePrice: Double? = null,
    @b_2("pricePerMeasurementUnit") val pricePerMeasurementUnit: Double? = null
)
