/*
 * Reloads the cart that the cart client already holds, for the given shop and occasion.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.exceptions.UninitializedCartException
import n41.CartClientService

class ReloadCartImpl(
    private val cartClientService: CartClientService
) : ReloadCart {
    override suspend fun invoke(shopId: Long, occasion: Occasion) {
        // Without a stored cart id nothing is sent and UninitializedCartException is thrown, so
        // the cart must be initialized first.
        val cartId = cartClientService.getCartId()
            ?: throw UninitializedCartException("Can't reload non-existent cart!")
        cartClientService.reloadCart(
            shopId = shopId,
            cartId = cartId,
            occasion = occasion
        )
    }
}
