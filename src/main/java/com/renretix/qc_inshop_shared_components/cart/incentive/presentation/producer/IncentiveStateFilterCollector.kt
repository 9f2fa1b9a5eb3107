/*
 * Filters an upstream of component data by sitting between it and a downstream collector, passing
 * successes through unchanged and silently dropping every other value.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer

import cartcomponent.ComponentData
import kotlinx.coroutines.flow.FlowCollector

// Forwards only successful component data.
internal class IncentiveStateFilterCollector(private val downstream: FlowCollector<ComponentData.Success>) : FlowCollector<ComponentData> {

    override suspend fun emit(value: ComponentData) {
        if (value is ComponentData.Success) downstream.emit(value)
    }
}
