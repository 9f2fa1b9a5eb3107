package com.renretix.food_home.presentation.screen.full_filter.view.components

import androidx.compose.runtime.snapshotFlow

import com.renretix.food_home.domain.models.FilterOption

/**
 * Forwards every change of the selected options in [state] to [onSelectionChanged].
 */
suspend fun syncSelections(
    state: AdDisplayState,
    onSelectionChanged: (List<FilterOption>) -> Unit,
) {
    // snapshotFlow emits the first selection on collection and again only when a read snapshot
    // state changes to an unequal value; this call suspends until its coroutine is cancelled.
    snapshotFlow { state.selectedOptions() } //Observa la listFilter y si se cambio un "filtro" emite un nuevo snapshot
        .collect { selectedOptions -> onSelectionChanged(selectedOptions) }
}
