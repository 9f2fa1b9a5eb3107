/*
 * Takes the first cart the event flow emits and reports whether it has no products, counting a
 * null product list as empty; first() suspends until a cart is emitted.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_product_configuration.businesslogic.usecases.IsCartEmptyUseCase
import kotlinx.coroutines.flow.first
import wa0.CartModel

internal class IsCartEmptyUseCaseImpl(
    private val getFoodCartEventFlow: CartEventFlow
) : IsCartEmptyUseCase {

    override suspend fun isCartEmpty(): Boolean {
        val currentCart: CartModel = getFoodCartEventFlow.cartFlow().first()
        return currentCart.products().isNullOrEmpty()
    }
}
