package com.renretix.qc_vertical_home.presentation.producer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snackevent.CartSnackEvent
import snackmessage.CartSnackMessage

/**
 * A cold [Flow] of [CartSnackEvent] values obtained from an upstream [Flow] of raw [CartSnackMessage]s.
 *
 * This flow transforms input messages of type [CartSnackMessage] into [CartSnackEvent]
 * instances by delegating to [CartSnackEventCollector], which performs the actual mapping.
 *
 * Its sole responsibility is to emit mapped cart snack events.
 */
internal class CartSnackEventFlow(
    private val upstream: Flow<CartSnackMessage>,
) : Flow<CartSnackEvent> {
    /**
     * Collects [CartSnackMessage]s from the upstream source, maps them to [CartSnackEvent]s,
     * and forwards the result to the given [FlowCollector].
     *
     * Uses [CartSnackEventCollector] to perform per-element transformation.
     *
     * @param collector The downstream collector receiving mapped [CartSnackEvent]s.
     */
    override suspend fun collect(collector: FlowCollector<CartSnackEvent>) {
        // Each collection subscribes to the upstream anew and wraps it in a fresh collector, so
        // nothing is shared between collectors. Upstream failures propagate unchanged to the
        // caller of collect.
        upstream.collect(
            CartSnackEventCollector(collector)
        )
    }
}
