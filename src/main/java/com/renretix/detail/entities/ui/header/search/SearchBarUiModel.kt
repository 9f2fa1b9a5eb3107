package com.renretix.detail.entities.ui.header.search

/**
 * Represents a UI model for the search bar.
 */
class SearchBarUiModel(
    var focusOn: Boolean = false,
    val enableTextWatcher: Boolean = true,
    val enableAutoSearch: Boolean = false,
    val minFilterLength: Int = 3,
)
