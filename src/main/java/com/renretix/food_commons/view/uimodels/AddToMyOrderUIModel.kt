/*
 * Holds an item count and a total price already kept as text.
 */
package com.renretix.food_commons.view.uimodels

data class AddToMyOrderUIModel(
    val amount: Int,
    val totalPrice: String
)
