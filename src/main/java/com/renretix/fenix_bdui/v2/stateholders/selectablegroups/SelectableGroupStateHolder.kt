package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

import androidx.compose.runtime.State

/**
 * Holds at most one selected item id per named group, for the views that render the group's
 * items and read which one is selected.
 */
interface SelectableGroupStateHolder : ActionHandler {

    /** Snapshot state of the selected item id of [groupId]; null while nothing is selected. */
    fun selectedItemState(groupId: String): State<String?>

    /** Drops the selection of [groupId]. */
    fun clear(groupId: String)
}
