/*
 * Wraps an upstream flow of age-validation states and passes on only Success states, silently
 * dropping every other state.
 */
package com.renretix.qc_inshop_shared_components.product_card.presentation.producer

import cart.AgeValidationStateDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a flow of [AgeValidationStateDispatcher] to emit only [AgeValidationStateDispatcher.Success].
 */
internal class VendorProductCardStatesFilterFlow(
    private val upstream: Flow<AgeValidationStateDispatcher>
) : Flow<AgeValidationStateDispatcher> {

    /**
     * Each collection starts its own upstream collection; nothing is cached or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<AgeValidationStateDispatcher>) {
        upstream.collect { state ->
            if (state is AgeValidationStateDispatcher.Success) {
                // An exception thrown by the downstream collector here propagates out and ends
                // upstream collection.
                collector.emit(state)
            }
        }
    }
}
