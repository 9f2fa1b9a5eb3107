package com.renretix.groceries_shops_cart.view.uimodels

/**
 * The base parameter is not a property, so match ProductMax or ProductStock to read value.
 */
sealed class MaxQuantity(value: Int) {
    data class ProductMax(val value: Int): MaxQuantity(value)
    data class ProductStock(val value: Int): MaxQuantity(value)
}
