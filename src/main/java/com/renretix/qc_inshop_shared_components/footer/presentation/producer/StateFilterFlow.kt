/*
 * Exposes a CartState flow that yields only Content states. Each collect call collects the
 * upstream through a new StateFilterCollector.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.producer

import cartstate.CartState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFilterFlow(
    private val upstream: Flow<CartState>,
) : Flow<CartState> {

    override suspend fun collect(collector: FlowCollector<CartState>) {
        upstream.collect(StateFilterCollector(collector))
    }
}
