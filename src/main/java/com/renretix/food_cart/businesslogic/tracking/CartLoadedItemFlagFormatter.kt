/*
 * Formats a cart item as "productId,1" when its image URL is not blank, else "productId,0".
 */
package com.renretix.food_cart.businesslogic.tracking

import com.renretix.food_cart.businesslogic.entities.CartItemData

public object CartLoadedItemFlagFormatter : (CartItemData) -> CharSequence
{
    override fun invoke(item: CartItemData): CharSequence
    {
        val hasPhoto = !item.imageUrl.isNullOrBlank()

        return "${item.productId},${if (hasPhoto) 1 else 0}"
    }
}
