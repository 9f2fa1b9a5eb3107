/*
 * Returns the loaded cart's occasion info from the cart client. It raises
 * UninitializedCartException when no cart is loaded or when the client returns null.
 */
package com.renretix.food_x.businesslogic.usecases

import cartclient.CartClientService
import com.renretix.food_x.presentation.shopdetail.composables.OccasionInfo
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException

class GetOccasionInfoImpl(private val cartClientService: CartClientService) : GetOccasionInfo {

    override suspend operator fun invoke(): OccasionInfo {
        // This check comes first, so an absent cart reports CART_NOT_LOADED rather than falling
        // through to the null case.
        if (!cartClientService.isCartLoaded()) {
            throw UninitializedCartException(CART_NOT_LOADED)
        }

        return cartClientService.getOccasionInfo()
            ?: throw UninitializedCartException(OCCASION_INFO_MISSING)
    }

    private companion object {
        const val CART_NOT_LOADED = "Cart is not loaded."
        const val OCCASION_INFO_MISSING = "Missing occasion info."
    }
}
