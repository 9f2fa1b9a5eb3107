/*
 * Holds the price and old price as strings plus a strike flag, all required.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class PricingUiModel(
    val price: String,
    val oldPrice: String,
    val strike: Boolean
)
