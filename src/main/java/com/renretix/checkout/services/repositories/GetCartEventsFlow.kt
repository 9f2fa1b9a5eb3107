/*
 * Exposes the cart repository's event Flow as a callable use case, without changing it.
 */
package com.renretix.checkout.services.repositories

import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.event.CartEvent
import kotlinx.coroutines.flow.Flow

class GetCartEventsFlow(private val cartRepository: CartRepository) {

    operator fun invoke(): Flow<CartEvent> {
        return cartRepository.cartEvents()
    }
}
