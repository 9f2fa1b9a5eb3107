package com.renretix.qc_shop_detail.presentation.producer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import octa.OctaComponentResponse

/**
 * Passes on only the [OctaComponentResponse.Success] values of the upstream flow.
 */
internal class StateFilterFlow(private val upstream: Flow<OctaComponentResponse>) : Flow<OctaComponentResponse> {
    /**
     * Nothing is emitted until collected, and each collection wraps the upstream in a new
     * filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<OctaComponentResponse>) {
        upstream.collect(StateFilterCollector(collector))
    }
}
