package com.renretix.new_verticals_home.view.event

import com.renretix.alchemist.core.component.data.Component

/**
 * The states of the filters bottom sheet: loading, the filters page, no filters, or the filter
 * query built from the selection.
 */
sealed class ViewState {
    object Loading : ViewState()
    object Empty : ViewState()
    data class Filters(val component: Component) : ViewState()
    data class FilterQuery(val query: String) : ViewState()
}
