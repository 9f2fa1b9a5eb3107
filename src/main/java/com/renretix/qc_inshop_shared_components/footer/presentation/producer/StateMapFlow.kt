/*
 * Chains the footer pipeline: collecting it collects the StateFilterFlow, so only Content states
 * reach StateMapCollector, which emits a footer state or null for each.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.producer

import footerstate.FooterUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateMapFlow(
    private val upstream: StateFilterFlow,
    private val footerStateProducer: FooterStateProducer,
    private val origin: String
) : Flow<FooterUiState?> {

    override suspend fun collect(collector: FlowCollector<FooterUiState?>) {
        upstream.collect(StateMapCollector(collector, footerStateProducer, origin))
    }
}
