/*
 * Maps each status result on the vendor manager to an event: a failed component or no identifiers
 * yields Empty, otherwise the manager's own builder produces the body components. It keeps no
 * state and works only through the manager's fields.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import com.renretix.alchemist_one.businesslogic.entities.AlchemistComponent
import com.renretix.alchemist_one.businesslogic.entities.AlchemistResult
import com.renretix.alchemist_one.businesslogic.entities.Status
import kotlinx.coroutines.flow.FlowCollector
import orderstatus.OrderStatusEvent

internal class VendorStatusCollector(
    private val manager: OldOrderStatusVendorViewManagerImpl,
) : FlowCollector<AlchemistResult> {
    override suspend fun emit(state: AlchemistResult) {
        // ifEmpty turns "no failures" into null, so any single FAILED entry, e.g. statuses [OK,
        // FAILED], leads to Empty below.
        val failedComponents: List<AlchemistComponent>? =
            state.data.components.filter { it.status == Status.FAILED }
                .ifEmpty { null }

        if (failedComponents.isNullOrEmpty()) {
            if (state.data.identifiers.any()) {
                manager.events.value = OrderStatusEvent.ComponentsEvaluationResult(
                    components = manager.buildComponents(
                        state,
                        manager.componentIdentifiers
                    )
                )
            } else {
                manager.events.value = OrderStatusEvent.Empty
            }
        } else {
            manager.events.value = OrderStatusEvent.Empty
        }
    }
}
