/*
 * Gets the shop name from the current cart.
 */
package com.renretix.shopdetailweb.businesslogic.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import kotlinx.coroutines.flow.first

internal class GetShopNameImpl(
    private val getFoodCartEventFlow: CartEventFlow
) : GetShopName {
    override suspend fun getShopName(): String? {
        // `first()` suspends until the cart flow emits and reads only that one cart; the result is
        // null when the cart has no shop.
        val cart = getFoodCartEventFlow.cartFlow.first()
        return cart.shop?.name
    }
}
