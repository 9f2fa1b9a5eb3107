/*
 * Turns each cart state into a nullable footer UI state, built by the producer's mapper with the
 * given origin, and emits exactly one result per input.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.producer

import cartstate.CartState
import footerstate.FooterUiState
import kotlinx.coroutines.flow.FlowCollector

class StateMapCollector<T>(
    private val downstream: FlowCollector<FooterUiState?>,
    private val footerStateProducer: FooterStateProducer,
    private val origin: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as CartState
        // Only a cart with items yields a footer; anything else emits null
        val result = when (state) {
            is CartState.Content -> {
                // A Content whose items are null or empty also counts as having no items, so an
                // emptied cart sends null.
                if (state.items.isNullOrEmpty()) null
                else FooterUiState(footerStateProducer.mapperOf().map(state, origin))
            }

            else -> null
        }
        downstream.emit(result)
    }
}
