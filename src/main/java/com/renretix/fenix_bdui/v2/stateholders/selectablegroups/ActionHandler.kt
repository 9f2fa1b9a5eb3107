package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

/**
 * Changes the selection of a group of selectable items (chips, tabs) on behalf of their views.
 */
interface ActionHandler {

    /**
     * Makes [itemId] the selected item of [groupId]. Without [forceSelect] the call only selects
     * when the group has no selection yet; with it, the item replaces any current selection.
     */
    fun select(groupId: String, itemId: String, forceSelect: Boolean)

    /**
     * A tap on an item: [checked] selects it in place of any other, unchecking clears the group
     * when this item is the selected one.
     */
    fun onItemClicked(groupId: String, itemId: String, checked: Boolean)
}
