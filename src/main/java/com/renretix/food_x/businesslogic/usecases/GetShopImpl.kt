/*
 * Returns the loaded cart's shop through the cart client. It throws UninitializedCartException
 * when the cart is not loaded or has no shop.
 */
package com.renretix.food_x.businesslogic.usecases

import cartclient.CartClientService
import com.renretix.models.models.shopping.Shop
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException

class GetShopImpl(private val cartClientService: CartClientService) : GetShop {

    override suspend operator fun invoke(): Shop {
        if (!cartClientService.isCartLoaded()) {
            throw UninitializedCartException(CART_NOT_LOADED)
        }

        // Both failures use the same exception type, so callers can tell them apart only by
        // message.
        return cartClientService.getShop()
            ?: throw UninitializedCartException(OCCASION_INFO_MISSING)
    }

    private companion object {
        const val CART_NOT_LOADED = "Cart is not loaded."
        const val OCCASION_INFO_MISSING = "Missing shop info."
    }
}
