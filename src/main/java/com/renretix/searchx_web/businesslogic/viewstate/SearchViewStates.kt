package com.renretix.searchx_web.businesslogic.viewstate

import com.renretix.searchx_web.view.uimodels.Vertical

/** The multi-vertical search's state: the vertical shown, what was searched, whether results load. */
data class MultiVerticalViewState(
    val verticalIndex: Int,
    val query: String = "",
    val isLoading: Boolean = false,
)

/** A search to run in the groceries page: the query and the action that started it. */
data class GroceriesQuery(
    val query: String,
    val source: String,
)

/** Whether the keyboard is to be shown or hidden. */
sealed class KeyboardAction {
    data object Show : KeyboardAction()
    data object Hide : KeyboardAction()
}

/** What the search header shows: the text typed, the verticals' tabs and whether they are shown. */
data class SearchViewState(
    val inputSearchText: String,
    val tabs: List<Vertical>,
    val showTabs: Boolean,
)
