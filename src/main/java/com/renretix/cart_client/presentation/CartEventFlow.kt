package com.renretix.cart_client.presentation

import com.renretix.cart_client.presentation.models.CartState
import kotlinx.coroutines.flow.Flow

/** The food screens' view of the cart: the last state any cart call returned, and each new one. */
public interface CartEventFlow {
    public fun cartFlow(): Flow<CartState>
}
