/*
 * Chains the mapping step after the success filter, so collectors receive incentive states derived
 * only from successful component data.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncentiveStateMapFlow(private val upstream: IncentiveStateFilterFlow) : Flow<IncentiveState> {
    override suspend fun collect(collector: FlowCollector<IncentiveState>) =
        upstream.collect(IncentiveStateMapCollector(collector))
}
