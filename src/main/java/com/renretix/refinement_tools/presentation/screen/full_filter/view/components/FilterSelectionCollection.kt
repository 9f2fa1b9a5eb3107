/*
 * Calls the callback with the dispatcher's selected options each time they change, until the
 * calling coroutine is cancelled; snapshotFlow skips values equal to the previous one.
 */
package com.renretix.refinement_tools.presentation.screen.full_filter.view.components

import androidx.compose.runtime.snapshotFlow
import com.renretix.refinement_tools.domain.FilterOption

internal suspend fun collectFilterSelection(
    state: AgeValidationStateDispatcher,
    onSelectionChanged: (List<FilterOption>) -> Unit,
) {
    snapshotFlow { state.selectedOptions() }
        .collect(FilterSelectionCollector(onSelectionChanged))
}
