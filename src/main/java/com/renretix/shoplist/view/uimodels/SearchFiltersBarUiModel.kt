package com.renretix.shoplist.view.uimodels

import com.renretix.models.extensions.empty

/**
 * The search bar with its filter button at the top of a shop list. Only selectedRefineOptions and
 * showFilter are required; filtersConfiguration carries the preview filter chips shown below the
 * search and is null when the list has none.
 */
data class SearchFiltersBarUiModel(
    val selectedRefineOptions: Int,
    val hintText: String? = String.empty(),
    val showFilter: Boolean,
    val isChannel: Boolean = false,
    val showFoodStyle: Boolean = false,
    val enableAbFilterNewName: Boolean = false,
    val filtersConfiguration: FiltersBelowSearchUiModel? = null
)
