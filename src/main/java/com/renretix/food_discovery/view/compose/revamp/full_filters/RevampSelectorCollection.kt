/*
 * Turns changes to a selector state's selected options into callbacks.
 */
package com.renretix.food_discovery.view.compose.revamp.full_filters

import androidx.compose.runtime.snapshotFlow

import com.renretix.food_discovery.businesslogic.entities.FilterOption

internal suspend fun collectSelectionChanges(
    state: FilterSelectorState,
    onSelectionChanged: (List<FilterOption>) -> Unit
) {
    // snapshotFlow emits the current list first, then each changed one, and suspends until the
    // coroutine is cancelled.
    snapshotFlow { state.selectedOptions }
        .collect(SelectionChangeCollector(onSelectionChanged))
}
