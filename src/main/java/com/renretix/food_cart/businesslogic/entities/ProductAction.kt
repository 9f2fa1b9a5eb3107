package com.renretix.food_cart.businesslogic.entities

/**
 * An action on a product of the cart; Edit opens the product's configuration for a cart line.
 */
sealed class ProductAction {
    data class Edit(val item: CartItemData) : ProductAction()
}
