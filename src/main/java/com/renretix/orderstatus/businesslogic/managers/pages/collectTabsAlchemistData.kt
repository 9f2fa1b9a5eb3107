/*
 * Collects the main broker's status flow for the tabs manager and turns each result into a tab
 * event or Empty. Shared footer, header and tab header/footer components plus the selected tab
 * come from fixed identifier sets, then each entry in componentIdentifiers adds its own component
 * group under its key. Any failed component or an empty identifier set publishes Empty.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import com.renretix.alchemist_one.businesslogic.entities.AlchemistComponent
import com.renretix.alchemist_one.businesslogic.entities.AlchemistResult
import com.renretix.alchemist_one.businesslogic.entities.Status
import kotlinx.coroutines.flow.collectLatest
import orderstatus.OrderStatusEvent

internal suspend fun OldOrderStatusTabsViewManagerImpl.collectAlchemistData() {
    mainBrokerViewModel.statusFlow().collectLatest { state: AlchemistResult ->
        val failedComponents: List<AlchemistComponent>? =
            state.data.components.filter { it.status == Status.FAILED }
                .ifEmpty { null }

        if (failedComponents.isNullOrEmpty()) {
            if (state.data.identifiers.any()) {
                val result = OrderStatusEvent.TabsEvaluationResult(
                    footerComponents = buildFloatingComponents(
                        state = state,
                        eventsIdentifier = floatingComponentIdentifiers
                    ),
                    headerComponents = buildTopComponents(
                        state = state,
                        eventsIdentifier = topComponentIdentifiers
                    ),
                    tabsHeaderComponent = buildTabHeaders(
                        state,
                        tabsIdentifiersInfo.headerIdentifiers
                    ),
                    tabsFooterComponent = buildTabFooters(
                        state,
                        tabsIdentifiersInfo.footerIdentifiers
                    ),
                    selectedTabIndex = tabsIdentifiersInfo.selectedIndex,
                    selectedTabComponentInfo = tabsIdentifiersInfo.selectedTabInfo
                )

                // Each map entry is built separately; with entry.value ["Header", "PromoWebView"]
                // the case-sensitive contains check matches, so that group is built with
                // enableViewBinding false.
                componentIdentifiers.forEach { entry ->
                    // Components containing a WebView are built without view binding
                    entry.value
                        .any { identifier -> identifier.contains("WebView") }
                        .let { isBodyComponent ->
                            val componentsState = this@collectAlchemistData.buildComponents(
                                state = state,
                                eventsIdentifier = entry.value,
                                enableViewBinding = !isBodyComponent
                            )
                            // The result's components map is filled after construction, one group
                            // per componentIdentifiers key, so it ends with the same keys.
                            result.components[entry.key] = componentsState
                        }
                }
                // Set only after the loop, so the published event already carries every group's
                // components.
                events.value = result
            } else {
                events.value = OrderStatusEvent.Empty
            }
        } else {
            events.value = OrderStatusEvent.Empty
        }
    }
}
