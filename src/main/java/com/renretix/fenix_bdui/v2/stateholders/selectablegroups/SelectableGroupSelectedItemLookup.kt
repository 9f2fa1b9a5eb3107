/*
 * On every invoke, reads the selected item id for one group from the holder's current map, or null
 * if that group has none.
 */
package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

internal class SelectableGroupSelectedItemLookup(
    private val holder: SelectableGroupStateHolderDefault,
    private val groupId: String
) : Function0<String?> {
    override fun invoke(): String? =
        holder.selectedItems.value[groupId]
}
