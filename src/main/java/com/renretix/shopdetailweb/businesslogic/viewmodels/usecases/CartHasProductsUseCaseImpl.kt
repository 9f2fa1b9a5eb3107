package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import kotlinx.coroutines.flow.first

class CartHasProductsUseCaseImpl(
    private val getFoodCartEventFlow: CartEventFlow,
) : CartHasProductsUseCase {
    override suspend operator fun invoke(): Boolean {
        val cartResource =
            getFoodCartEventFlow
                .cartFlow()
                .first()
        val cartVendors = cartResource.products

        // A null or empty product list both count as an empty cart.
        return cartVendors.isNullOrEmpty().not()
    }
}
