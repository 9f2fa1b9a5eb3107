/*
 * Fetches the guid of the current cart from the cart event flow.
 */
package com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd

import com.renretix.cart_client.presentation.CartEventFlow
import kotlinx.coroutines.flow.first

class GetCartGuid(
    private val getFoodCartEventFlow: CartEventFlow,
) {

    suspend operator fun invoke(): String {
        // first() suspends until the flow emits once. A null state, info or guid falls back to an
        // empty string.
        val cartState = getFoodCartEventFlow.cartFlow().first()
        return (cartState?.cartInfo?.guid ?: "")
    }
}
