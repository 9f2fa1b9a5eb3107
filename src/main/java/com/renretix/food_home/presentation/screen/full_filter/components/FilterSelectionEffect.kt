package com.renretix.food_home.presentation.screen.full_filter.components

import androidx.compose.runtime.snapshotFlow

import com.renretix.food_home.domain.models.FilterOption

/**
 * Reports every change of the selected options to [onSelectionChanged].
 */
suspend fun FilterSelection.observeFilterSelection(onSelectionChanged: (List<FilterOption>) -> Unit) {
    // snapshotFlow emits the current selection first, then only when a read state changes to an
    // unequal value; collection suspends until cancelled.
    snapshotFlow { selectedOptions }.collect(FilterSelectionCollector(onSelectionChanged))
}
