/*
 * Picker state: an optional quantity cap and a mutable amount, initially zero.
 */
package com.renretix.food_cross_selling.view.uimodels

data class CrossSellingPickerUIModel(
    val maxQuantity: Int?,
    var amount: Int = 0,
)
