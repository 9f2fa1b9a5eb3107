/*
 * Immutable view data for one cross-selling product, with the price, unit price, measurement and
 * tags optional.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.groceries_shops_cart.businesslogic.entities.Tracking

data class CrossSellingItemUiModel(
    val name: String,
    val action: String,
    val image: String,
    val originalPrice: String?,
    val finalPrice: String,
    val pricePerMeasurementUnit: String?,
    val measurement: String?,
    val tags: List<TagUiModel>?,
    val requiresAgeCheck: Boolean,
    val tracking: Map<String, List<Tracking>>
)
