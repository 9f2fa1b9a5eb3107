/*
 * Holds the state a search-and-filter bar is drawn from. hintText defaults to String.empty() and
 * may also be null.
 */
package com.renretix.new_verticals_home.view.uimodels

import com.renretix.models.extensions.empty

data class SearchFiltersBarUiModel(
    val selectedRefineOptions: Int,
    val hintText: String? = String.empty(),
    val showFilter: Boolean,
    val isChannel: Boolean = false,
    val showFoodStyle: Boolean = false
)
