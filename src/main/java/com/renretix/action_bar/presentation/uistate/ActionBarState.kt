package com.renretix.action_bar.presentation.uistate

import com.renretix.action_bar.presentation.model.ActionBarItem

/** What the bar shows: its entries, or nothing when they could not be read. */
sealed interface ActionBarState {
    data class Content(val items: List<ActionBarItem>) : ActionBarState

    data object Error : ActionBarState
}
