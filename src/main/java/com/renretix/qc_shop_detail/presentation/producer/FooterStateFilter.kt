/*
 * Wraps a cart-state flow so that each collection collects the upstream and forwards only
 * CartState.Loaded values, in their original order, dropping every other state without emitting
 * anything in its place.
 */
package com.renretix.qc_shop_detail.presentation.producer

import cart.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only loaded cart states.
class FooterStateFilter(
    private val upstream: Flow<CartState>,
) : Flow<CartState> {

    override suspend fun collect(collector: FlowCollector<CartState>) {
        upstream.collect(object : FlowCollector<CartState> {
            override suspend fun emit(value: CartState) {
                if (value is CartState.Loaded) {
                    collector.emit(value)
                }
            }
        })
    }
}
