/*
 * Formats a cart item as "sku,quantity"; SKU A1 with quantity 2 becomes "A1,2".
 */
package com.renretix.food_cart.businesslogic.tracking

import com.renretix.food_cart.businesslogic.entities.CartItemData

public object CartLoadedItemKeyFormatter : (CartItemData) -> CharSequence
{
    override fun invoke(item: CartItemData) = "${item.sku},${item.quantity}"
}
