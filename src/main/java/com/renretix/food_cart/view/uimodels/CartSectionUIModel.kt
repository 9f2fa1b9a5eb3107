/*
 * Groups the cart product rows that make up one section of the cart.
 */
package com.renretix.food_cart.view.uimodels

data class CartSectionUIModel(
    val items: List<CartProductUIModel>
)
