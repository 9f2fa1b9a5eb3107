/*
 * Wraps a component data flow so that collecting it yields only successes.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer

import cartcomponent.ComponentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncentiveStateFilterFlow(private val upstream: Flow<ComponentData>) : Flow<ComponentData.Success> {

    /**
     * Each collect call wraps the given collector in a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<ComponentData.Success>) =
        upstream.collect(IncentiveStateFilterCollector(collector))
}
