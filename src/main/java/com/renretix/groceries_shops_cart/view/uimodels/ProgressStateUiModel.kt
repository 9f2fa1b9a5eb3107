/*
 * Progress span between two values, both zero unless given, with a flag.
 */
package com.renretix.groceries_shops_cart.view.uimodels

data class ProgressStateUiModel(
    val from: Double = 0.0,
    val to: Double = 0.0,
    val freeDeliveryFeeProductAdded: Boolean = false
)
