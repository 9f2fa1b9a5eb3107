/*
 * Turns the food cart stream into a single current cart event held in a state flow that observers
 * read through flow. listenCartEventChanges suspends while collection runs, so it must be called
 * from a coroutine that lives as long as events are wanted.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.cart_client.presentation.GetFoodCartEventFlow
import com.renretix.cart_client.presentation.models.SummaryId
import events.CartEvent
import extensions.filterUpdates
import extensions.orZero
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultCartEventFlowManager(
    private val getFoodCartEventFlow: GetFoodCartEventFlow,
) : CartEventFlowManager {
    /**
     * Starts at null, so observers see null until the first update; a state flow also drops a
     * value equal to the current one.
     */
    private val internalFlow = MutableStateFlow<CartEvent?>(null)
    val flow: Flow<CartEvent?> = internalFlow

    suspend fun listenCartEventChanges() {
        coroutineScope {
            launch {
                getFoodCartEventFlow()
                    .filterUpdates()
                    .collect { value ->
                        val event =
                            if (value.cartId != null) {
                                // A cart with no PRODUCTS summary entry or no amount reports zero.
                                CartEvent.Updated(
                                    (
                                        value.summary?.firstOrNull { it.id == SummaryId.PRODUCTS }?.amount?.value
                                    ).orZero(),
                                )
                            } else {
                                // A missing cartId means no cart exists, whatever the summary
                                // holds.
                                CartEvent.Empty
                            }
                        internalFlow.emit(event)
                    }
            }
        }
    }
}
