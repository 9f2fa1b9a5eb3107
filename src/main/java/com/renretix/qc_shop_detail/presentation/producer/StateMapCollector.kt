package com.renretix.qc_shop_detail.presentation.producer

import com.renretix.qc_shop_detail.octa_state.ProductOctaState
import kotlinx.coroutines.flow.FlowCollector
import octa.OctaComponentResponse

/**
 * Flow collector that maps each response to the product states before forwarding it.
 */
internal class StateMapCollector<T>(
    private val downstream: FlowCollector<Map<String, ProductOctaState>>,
    private val holder: OctaStatesProducerImpl,
) : FlowCollector<T> {
    /**
     * The cast yields null for anything but Success, so holder.mapper must handle null; upstream
     * filtering normally prevents that case.
     */
    override suspend fun emit(value: T) {
        downstream.emit(holder.mapper.map(value as? OctaComponentResponse.Success))
    }
}
