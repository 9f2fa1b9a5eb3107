/*
 * Fetches the cart's pre-order info from the cart client. It throws UninitializedCartException if
 * no cart is loaded or if the client yields null.
 */
package com.renretix.food_x.businesslogic.usecases

import cartclient.CartClientService
import cartentities.PreOrderInfo
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException

class GetPreOrderInfoImpl(private val cartClientService: CartClientService) : GetPreOrderInfo {
    override suspend operator fun invoke(): PreOrderInfo {
        if (!cartClientService.isCartLoaded()) {
            throw UninitializedCartException(CART_NOT_LOADED)
        }

        // A null is never passed on, so callers get either a PreOrderInfo or the exception.
        return cartClientService.getPreOrderInfo()
            ?: throw UninitializedCartException(OCCASION_INFO_MISSING)
    }

    private companion object {
        const val CART_NOT_LOADED = "Cart is not loaded."
        const val OCCASION_INFO_MISSING = "Missing occasion info."
    }
}
