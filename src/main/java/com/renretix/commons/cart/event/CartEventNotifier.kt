package com.renretix.commons.cart.event

import com.renretix.models.cart.event.CartEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Announces cart events and whether the cart has items (written from its callers: the cart's
 * manager, the groceries cart's local adapter and the joker tiers sheet).
 */
interface CartEventNotifier {
    /** Whether the cart holds items; setting it emits the new state to [cartHasItems]. */
    var hasItemsState: Boolean
    val cartHasItems: SharedFlow<Boolean>
    fun getCartEvents(): Flow<CartEvent>
    suspend fun sendEvent(event: CartEvent)
}
