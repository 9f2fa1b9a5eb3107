/*
 * Groups preformatted price strings with optional shipping details for display.
 */
package com.renretix.food_cart.view.uimodels

data class PriceBoxUIModel(
    val productsAmount: String,
    val shippingInfo: ShippingInfo?,
    val cartSubTotalAmount: String
)
