/*
 * Resolves the cart's shop by reading the first cart emitted by the cart event flow and copying
 * its shop fields into a CurrentShop, or throws NotShopFoundException when that cart has no shop.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_cart.businesslogic.exceptions.NotShopFoundException
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.flow.first
import v11.CurrentShop

internal class GetCurrentShopUseCaseImpl(
    private val getFoodCartEventFlow: CartEventFlow
) : GetCurrentShopUseCase {
    override suspend fun invoke(): CurrentShop {
        return getFoodCartEventFlow.cartFlow().first().shop?.let { shop ->
            CurrentShop(
                id = shop.id,
                vendorId = shop.details?.id?.toLong().orZero(),
                name = shop.name,
                code = shop.code,
            )
        } ?: throw NotShopFoundException("Not shop found.")
    }
}
