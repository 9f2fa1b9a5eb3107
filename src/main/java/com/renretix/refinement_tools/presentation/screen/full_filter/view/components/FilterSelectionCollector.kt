/*
 * Adapts a plain callback into a flow collector by casting each emitted value to a list of filter
 * options before passing it on.
 */
package com.renretix.refinement_tools.presentation.screen.full_filter.view.components

import com.renretix.refinement_tools.domain.FilterOption
import kotlinx.coroutines.flow.FlowCollector

internal class FilterSelectionCollector<T>(
    private val onSelectionChanged: (List<FilterOption>) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value.let { list -> onSelectionChanged(list as List<FilterOption>) }
    }
}
