/*
 * Cart outcomes: a new subtotal with currency, a vendor quantity limit hit for a cart, or all
 * items deleted.
 */
package com.renretix.food_cart.businesslogic.entities

internal sealed class CartFoodState {

    data class CartUpdate(
        val subtotal: Double,
        val currency: String
    ) : CartFoodState()

    data class VendorMaxQuantityReached(
        val cartGuid: String
    ) : CartFoodState()

    object AllItemsDeleted : CartFoodState()
}
