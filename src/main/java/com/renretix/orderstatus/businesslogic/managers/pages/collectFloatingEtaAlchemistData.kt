/*
 * Collects the main broker's status flow for the floating-ETA manager and publishes one event per
 * result, built from body, footer and header identifier sets. Any failed component or an empty
 * identifier set publishes Empty instead.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import com.renretix.alchemist_one.businesslogic.entities.AlchemistComponent
import com.renretix.alchemist_one.businesslogic.entities.AlchemistResult
import com.renretix.alchemist_one.businesslogic.entities.Status
import kotlinx.coroutines.flow.collectLatest
import orderstatus.OrderStatusEvent

internal suspend fun OldOrderStatusFloatingETAViewManagerImpl.collectAlchemistData() {
    // collectLatest cancels the block for an older result if a newer one arrives while that block
    // is still suspended, so only the latest state is carried through to events.
    mainBrokerViewModel.statusFlow().collectLatest { state: AlchemistResult ->
        val failedComponents: List<AlchemistComponent>? =
            state.data.components.filter { it.status == Status.FAILED }
                .ifEmpty { null }

        if (failedComponents.isNullOrEmpty()) {
            if (state.data.identifiers.any()) {
                events.value = OrderStatusEvent.ComponentsEvaluationResult(
                    components = buildComponents(state, componentIdentifiers),
                    footerComponents = buildFloatingComponents(state, floatingComponentIdentifiers),
                    headerComponents = buildTopComponents(state, topComponentIdentifiers)
                )
            } else {
                events.value = OrderStatusEvent.Empty
            }
        } else {
            events.value = OrderStatusEvent.Empty
        }
    }
}
