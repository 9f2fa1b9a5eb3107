package com.renretix.cart_client.presentation

import com.renretix.cart_client.presentation.models.CartState
import kotlinx.coroutines.flow.Flow

/** Reads the cart state held by the flow manager; cartFlow() is its flow. */
public interface CartInformationProvider : CartEventFlow {
    public fun getCartInformation(): CartState?

    public fun getCartInformationFlow(): Flow<CartState>

    override fun cartFlow(): Flow<CartState> = getCartInformationFlow()
}

/** Publishes each cart state that a cart call returns, or drops the held one. */
public interface CartInformationUpdater {
    public suspend fun update(cartInformation: CartState)

    public fun clear()
}
