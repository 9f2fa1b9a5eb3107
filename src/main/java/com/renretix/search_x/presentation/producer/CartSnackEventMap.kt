package com.renretix.search_x.presentation.producer

import ei2.CartSnackEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qh2.CartSnackMessage

/**
 * Maps an upstream of [CartSnackMessage] into a downstream of [CartSnackEvent].
 */
class CartSnackEventMap(
    private val upstream: Flow<CartSnackMessage>,
) : Flow<CartSnackEvent> {

    /**
     * The flow is cold: each collect call starts a fresh collection of upstream, and messages
     * reach the collector in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<CartSnackEvent>) {
        upstream.collect(CartSnackEventMapCollector(collector))
    }
}
