/*
 * Contract for an item list with at most one selected position.
 */
package com.renretix.alchemist.core.adapters.differ

import com.renretix.alchemist.core.component.data.Component

interface ItemsSelectedDataDiffer<S : Component> {
    companion object {
        /**
         * Marks that nothing is selected; notifications skip this value.
         */
        var UNSELECTED = -1
    }

    fun getItem(position: Int): S
    fun getItemOnSelected(position: Int): S
    fun getSelectedItem(): S?
    fun setSelectedPosition(position: Int, deselect: Boolean = true)
    /**
     * Calling with only a position resolves here, so it never toggles: reselecting the current row
     * keeps it selected.
     */
    fun setSelectedPosition(position: Int) = setSelectedPosition(position, false)
    fun submitList(values: List<S>)
    fun submitList(values: List<S>, selectedPosition: Int)
    fun clearSelection()
}
