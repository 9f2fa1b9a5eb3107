/*
 * Finds a product in the current cart snapshot whose id, converted with toLong, equals productId;
 * it returns null when the cart has no product list or nothing matches.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.cart_client.businesslogic.models.CartProduct
import com.renretix.cart_client.presentation.CartEventFlow
import kotlinx.coroutines.flow.first

class GetProductUseCaseImpl(
    private val getFoodCart: CartEventFlow,
) : GetProductUseCase {
    override suspend fun invoke(productId: Long): CartProduct? {
        val foodCart = getFoodCart.cartFlow().first()
        return foodCart.products?.firstOrNull { it.id?.toLong() == productId }
    }
}
