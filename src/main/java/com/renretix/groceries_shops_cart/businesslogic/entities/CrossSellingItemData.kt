/*
 * Immutable value holder for one cross-selling product shown alongside a groceries cart.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

/**
 * Prices arrive as preformatted strings, and tracking groups event lists under string keys.
 */
data class CrossSellingItemData(
    val name: String,
    val action: String,
    val image: String,
    val originalPrice: String?,
    val finalPrice: String,
    val pricePerMeasurementUnit: String?,
    val measurement: String?,
    val tags: List<TagData>?,
    val requiresAgeCheck: Boolean,
    val tracking: Map<String, List<Tracking>>
)
