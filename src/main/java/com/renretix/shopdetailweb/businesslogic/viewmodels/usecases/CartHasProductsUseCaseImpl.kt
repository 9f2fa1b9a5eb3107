package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import kotlinx.coroutines.flow.first

class CartHasProductsUseCaseImpl(
    private val getFoodCartEventFlow: CartEventFlow,
) : CartHasProductsUseCase {
    override suspend fun hasProducts(): Boolean {
        val cartResource =
            getFoodCartEventFlow
                .eventFlow()
                .first()
        val cartVendors = cartResource.data

        // A null or empty vendor list both count as an empty cart.
        return cartVendors.isNullOrEmpty().not()
    }
}
