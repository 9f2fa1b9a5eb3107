/*
 * Supplies lazy-list keys for cart items, ignoring the index and keying each row by the item's id.
 */
package com.renretix.food_cart.view.activities.compose

import model.CartItemData

private class CartItemKeyLambda : (Int, CartItemData) -> Any {
    override fun invoke(index: Int, item: CartItemData): Any = item.id
}
