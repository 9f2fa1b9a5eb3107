package com.renretix.qc_shop_detail.presentation.producer

import com.renretix.qc_shop_detail.octa_state.ProductOctaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the filtered responses to a [Map] of product id to [ProductOctaState].
 */
internal class StateMapFlow(
    private val upstream: StateFilterFlow,
    private val holder: OctaStatesProducerImpl,
) : Flow<Map<String, ProductOctaState>> {
    /**
     * Every filtered response becomes a full map that replaces the previous one downstream, rather
     * than an update to it.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, ProductOctaState>>) {
        upstream.collect(StateMapCollector(collector, holder))
    }
}
