package com.renretix.fenix.businesscomponents.fulfillment.pricebox

/**
 * Single row of a price box section, with an optional old price.
 */
data class PriceBoxRow(
    val label: String,
    val isPlus: Boolean = false,
    val oldPrice: String? = null,
    val price: String
)
