package com.renretix.cart_event_listener.infra.listeners

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.eventbus.CartChangedEvent
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import com.renretix.groceries_cart_client.businesslogic.models.OperationResult
import com.renretix.models.extensions.orZero
import javax.inject.Provider
import results.CartOperation
import results.ResultState
import com.renretix.commons.properties.UserProperties
import usecases.ClearCartsCacheUseCase
import usersession.UserSessionEvent
import usecases.CleanCacheForCartUseCase
import usecases.EmitCartRepricedEventUseCase
import usecases.RepriceCartsUseCase

/**
 * Infra-layer cart event listener class.
 * Subscribes to cart related events using the EventBus class.
 */
internal class CartEventListener(
    private val repriceCarts: Provider<RepriceCartsUseCase>,
    private val cleanCacheForCart: Provider<CleanCacheForCartUseCase>,
    private val emitCartRepricedEvent: Provider<EmitCartRepricedEventUseCase>,
    private val clearCartsCache: Provider<ClearCartsCacheUseCase>,
    private val userProperties: Provider<UserProperties>,
    private val dispatcherType: DispatcherType
) {

    /**
     * Remembers which user ids have already triggered a reprice, so each id causes at most one
     * reprice for the lifetime of this listener; entries are never removed.
     */
    private val usersSubscribed = mutableSetOf<Long>()

    /**
     * Launches coroutines to subscribe to specific cart related events:
     * - [CartChangedEvent] to reprice the carts once per user.
     * - [CartDeletedEvent] to clean the cache of the given cart.
     * - [UserSessionEvent] to clear the carts cache when the user is not logged in.
     */
    fun initialize() {
        // Each subscription runs in its own task, so the three listeners do not wait on one
        // another.
        launchTask(dispatcherType = dispatcherType) {
            EventBus.subscribe(CartChangedEvent::class.java.name) { _: CartChangedEvent ->
                if (usersSubscribed.contains(userProperties.get().userId().orZero())) return@subscribe
                // The check above and the add below both use orZero, so a null id is
                // recorded as 0 and a later null id is matched by contains.
                usersSubscribed.add(userProperties.get().userId().orZero())
                val result = repriceCarts.get().execute()
                handleRepriceResult(result)
            }
        }

        launchTask(dispatcherType = dispatcherType) {
            EventBus.subscribe(CartDeletedEvent::class.java.name) { groupData: CartDeletedEvent ->
                cleanCacheForCart.get().execute(groupData.cartId)
            }
        }

        launchTask(dispatcherType = dispatcherType) {
            EventBus.subscribe(UserSessionEvent::class.java.name) { userData: UserSessionEvent ->
                if (!userData.isLoggedIn()) {
                    clearCartsCache.get().execute()
                }
            }
        }
    }

    // Emits the repriced event when at least one cart operation succeeded.
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleRepriceResult(result: ResultState<*>) {
        if (result is ResultState.Success) {
            // Only a Success whose data holds at least one SUCCESS operation emits the event; an
            // empty list, all-failed operations or a non-success result emit nothing.
            if ((result.data() as Iterable<CartOperation>).any { it.result() == OperationResult.SUCCESS }) {
                emitCartRepricedEvent.get().execute()
            }
        }
    }
}
