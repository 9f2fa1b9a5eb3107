/*
 * Reacts to cart events on the event bus: a cart change triggers a one-time reprice of the current
 * user's carts, and a cart deletion clears that cart's cache. initialize registers both
 * subscriptions, each in its own coroutine launched with the given dispatcher type. A reprice that
 * succeeds for at least one cart is announced with a CartRepricedEvent.
 */
package com.renretix.cart_event_listener.businesslogic.managers

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.alchemist.bus.EventBus
import com.renretix.groceries_cart_client.businesslogic.models.OperationResult
import el0.CartChangedEvent
import el0.CartDeletedEvent
import el0.CartRepricedEvent
import i40.orZero
import com.renretix.commons.properties.UserProperties
import om2.RoutingProvider
import y51.RepriceCartsResult
import za0.CartRepricedEventEmitter
import za0.CleanCacheForCartUseCase
import za0.RepriceCartsUseCase

internal class CartEventListenerImpl(
    private val repriceCarts: RoutingProvider<RepriceCartsUseCase>,
    private val cleanCacheForCart: RoutingProvider<CleanCacheForCartUseCase>,
    private val emitCartRepricedEvent: RoutingProvider<CartRepricedEventEmitter>,
    private val userProperties: RoutingProvider<UserProperties>,
    private val dispatcherType: DispatcherType
) : CartEventListener {

    /**
     * User ids already repriced; entries are never removed, so each id is repriced at most once
     * per listener instance.
     */
    private val usersSubscribed: MutableSet<Long> = mutableSetOf()

    override fun initialize() {
        CoroutineLauncher.launch(dispatcherType = dispatcherType) {
            EventBus.subscribe(CartChangedEvent::class.java.name) { _: CartChangedEvent ->
                val userId = userProperties.get().userId
                // Reprice only once per user
                if (usersSubscribed.contains(userId.orZero())) {
                    return@subscribe
                }
                // Marked before the reprice runs, so this user is not repriced again even if this
                // reprice fails.
                usersSubscribed.add(userId.orZero())
                repriceCarts.get().execute().also { repriceCartsResult ->
                    handleRepriceResult(repriceCartsResult)
                }
            }
        }

        CoroutineLauncher.launch(dispatcherType = dispatcherType) {
            EventBus.subscribe(CartDeletedEvent::class.java.name) { event: CartDeletedEvent ->
                cleanCacheForCart.get().execute(cartId = event.cartId)
            }
        }
    }

    private suspend fun handleRepriceResult(
        result: RepriceCartsResult
    ) {
        // Any other result type emits nothing.
        if (result is RepriceCartsResult.Success) {
            // Checks if any carts have OperationResult.SUCCESS status
            result.results.firstOrNull { it.operationResult == OperationResult.SUCCESS }?.also {
                // Emits CartRepricedEvent
                emitCartRepricedEvent.get()
                // One event per reprice however many carts succeeded; for example, three results
                // with two SUCCESS still emit once.
                EventBus.emit(CartRepricedEvent::class.java.name, CartRepricedEvent)
            }
        }
    }
}
