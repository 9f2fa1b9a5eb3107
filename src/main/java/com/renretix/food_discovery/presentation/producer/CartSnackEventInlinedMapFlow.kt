/*
 * Nothing runs until collect is called; it then subscribes to upstream through a mapping
 * collector, so every message becomes an event on the caller's collector in upstream order.
 */
package com.renretix.food_discovery.presentation.producer

import cartmessages.CartSnackMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snackevents.CartSnackEvent

/**
 * Converts CartSnackMessage to CartSnackEvent using the CartSnackMapper
 */
class CartSnackEventInlinedMapFlow(private val upstream: Flow<CartSnackMessage>): Flow<CartSnackEvent> {
    override suspend fun collect(collector: FlowCollector<CartSnackEvent>) {
        upstream.collect(CartSnackEventInlinedMapCollector(collector))
    }
}
