/*
 * State for an app bar: a title plus an optional search filters bar.
 */
package com.renretix.new_verticals_home.view.uimodels

data class NewVerticalsAppBarUiModel(
    val title: String,
    val searchFiltersBarUiModel: SearchFiltersBarUiModel? = null
)
