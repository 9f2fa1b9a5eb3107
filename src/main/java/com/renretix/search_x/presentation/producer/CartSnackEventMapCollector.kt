package com.renretix.search_x.presentation.producer

import ei2.CartSnackEvent
import kotlinx.coroutines.flow.FlowCollector
import qh2.CartSnackMessage
import sh2.toCartSnackEvent

/**
 * Collects [CartSnackMessage] values and emits each one to [downstream]
 * as a [CartSnackEvent].
 */
class CartSnackEventMapCollector(
    private val downstream: FlowCollector<CartSnackEvent>,
) : FlowCollector<CartSnackMessage> {

    /**
     * Runs in the caller's coroutine; suspends until downstream accepts the event, so a slow
     * downstream slows upstream too.
     */
    override suspend fun emit(value: CartSnackMessage) {
        downstream.emit(
            value = value.toCartSnackEvent(),
        )
    }
}
