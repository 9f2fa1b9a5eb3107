package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * The content a group's item view gets in place of its own: the item's [content], whether it is
 * the group's selected item, and the ids it selects itself with.
 */
data class SelectableGroupItem<T>(
    val content: T,
    val isSelected: Boolean,
    val groupId: String,
    val itemId: String,
) : ComponentContent
