package com.renretix.qc_vertical_home.presentation.producer

import kotlinx.coroutines.flow.FlowCollector
import snackevent.CartSnackEvent
import snackmapper.CartSnackEventMapper
import snackmessage.CartSnackMessage

/**
 * A [FlowCollector] implementation that transforms incoming [CartSnackMessage] emissions
 * into [CartSnackEvent]s and forwards them to a downstream collector.
 *
 * This collector is intended to be used internally by [CartSnackEventFlow] as part of
 * the upstream transformation pipeline. It delegates mapping to [CartSnackEventMapper].
 *
 * Emission of the mapped [CartSnackEvent] is suspendable and follows coroutine flow semantics.
 */
internal class CartSnackEventCollector(
    private val downstream: FlowCollector<CartSnackEvent>,
) : FlowCollector<CartSnackMessage> {
    /**
     * Maps the incoming [CartSnackMessage] to a [CartSnackEvent] using [CartSnackEventMapper]
     * and emits the result to the [downstream] collector.
     *
     * @param value The raw [CartSnackMessage] emitted from the upstream flow.
     */
    override suspend fun emit(value: CartSnackMessage) {
        // Emission suspends until the downstream accepts the value, so backpressure reaches the
        // upstream. An exception thrown by the mapper aborts the whole collection; no message is
        // skipped.
        downstream.emit(CartSnackEventMapper.map(value))
    }
}
