/*
 * Add-to-cart results: success, error, or the shop's maximum product quantity reached.
 */
package com.renretix.food_cart.businesslogic.entities

internal sealed class CartViewState {
    object AddedSuccess : CartViewState()
    object Error : CartViewState()
    data class ShopMaxProductQuantityReached(
        val maxQuantity: Int
    ) : CartViewState()
}
