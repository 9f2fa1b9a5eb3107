/*
 * Exposes the cart repository's event stream so callers can collect cart events.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.models.cart.event.CartEvent
import kotlinx.coroutines.flow.Flow

class GetCartEventFlow(private val repository: CartListRepository) {
    /**
     * Returns the flow itself; nothing is collected or emitted here.
     */
    operator fun invoke(): Flow<CartEvent> =
        repository.getCartEventFlow()
}
