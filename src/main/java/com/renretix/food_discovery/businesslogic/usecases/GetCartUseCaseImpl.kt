package com.renretix.food_discovery.businesslogic.usecases

import cartapi.CartApiClient
import cartapi.CartApiClientImpl
import models.CartState

/**
 * Fetches the current cart state through the cart API.
 * Implements the GetCartUseCase interface.
 */
class GetCartUseCaseImpl(
    cartApi: CartApiClientImpl,
) : GetCartUseCase {

    /**
     * The constructor takes the concrete client but the field is typed as the CartApiClient
     * interface.
     */
    private val cartApi: CartApiClient = cartApi

    override suspend operator fun invoke(cartId: Long?): CartState {
        // A null cartId is passed straight through to getCart.
        return CartState.fromCartResult(cartApi.getCart(cartId))
    }
}
