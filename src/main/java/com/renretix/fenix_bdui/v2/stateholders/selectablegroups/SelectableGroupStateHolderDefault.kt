package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Keeps the selections of all groups in one snapshot state map (group id to item id), so every
 * view reading a group recomposes when that group's selection changes.
 */
class SelectableGroupStateHolderDefault : SelectableGroupStateHolder {

    internal val selectedItems: MutableState<Map<String, String>> = mutableStateOf(emptyMap())

    override fun selectedItemState(groupId: String): State<String?> =
        derivedStateOf(SelectableGroupSelectedItemLookup(this, groupId))

    override fun select(groupId: String, itemId: String, forceSelect: Boolean) {
        val current = selectedItems.value
        if (forceSelect || groupId !in current) {
            selectedItems.value = current + (groupId to itemId)
        }
    }

    override fun onItemClicked(groupId: String, itemId: String, checked: Boolean) {
        if (checked) {
            select(groupId, itemId, forceSelect = true)
        } else if (selectedItems.value[groupId] == itemId) {
            clear(groupId)
        }
    }

    override fun clear(groupId: String) {
        selectedItems.value = selectedItems.value - groupId
    }
}
