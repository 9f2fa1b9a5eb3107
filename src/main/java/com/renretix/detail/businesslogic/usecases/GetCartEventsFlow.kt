/*
 * Exposes the cart repository's stream of cart events as a Flow, without filtering or changing
 * them.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.event.CartEvent
import kotlinx.coroutines.flow.Flow

class GetCartEventsFlow(private val cartRepository: CartRepository) {
    operator fun invoke(): Flow<CartEvent> = cartRepository.cartEvents()
}
