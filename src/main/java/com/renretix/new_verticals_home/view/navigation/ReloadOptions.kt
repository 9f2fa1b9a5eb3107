package com.renretix.new_verticals_home.view.navigation

/**
 * What a shop list load changes: the filters, the category, and whether it loads the first page.
 */
data class ReloadOptions(
    val isFiltersChanged: Boolean = false,
    val isCategoryChanged: Boolean = false,
    val isFirstPage: Boolean = false,
)
