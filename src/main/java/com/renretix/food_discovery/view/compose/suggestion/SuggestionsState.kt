package com.renretix.food_discovery.view.compose.suggestion

import com.renretix.alchemist_one.engine.ui.ComposableChild

/** The suggestions of what the user types: the [results] suggested, under the [header]. */
data class SuggestionsState(
    val results: List<ComposableChild>?,
    val header: List<ComposableChild>?,
)
