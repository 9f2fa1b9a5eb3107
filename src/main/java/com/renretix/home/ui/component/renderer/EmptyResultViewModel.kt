/*
 * Carries the search query that the empty-result message is formatted with.
 */
package com.renretix.home.ui.component.renderer

class EmptyResultViewModel(
    val searchQuery: String
)
