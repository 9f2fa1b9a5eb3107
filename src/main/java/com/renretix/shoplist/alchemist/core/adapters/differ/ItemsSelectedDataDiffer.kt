/*
 * Contract for a list that also tracks one selected position, with UNSELECTED (-1) marking no
 * selection.
 */
package com.renretix.shoplist.alchemist.core.adapters.differ

import com.renretix.shoplist.alchemist.core.component.data.Component

internal interface ItemsSelectedDataDiffer<S : Component> {

    fun getItem(position: Int): S

    fun getItemOnSelected(position: Int): S

    fun getSelectedItem(): S?

    fun setSelectedPosition(position: Int) = setSelectedPosition(position, deselect = false)

    /**
     * A one-argument call resolves to the overload above, because Kotlin prefers it over one
     * needing a default, so it passes deselect = false.
     */
    fun setSelectedPosition(position: Int, deselect: Boolean = true)

    fun clearSelection()

    fun submitList(values: List<S>)

    fun submitList(values: List<S>, selectedPosition: Int)

    companion object {
        var UNSELECTED: Int = -1
    }
}
