package com.renretix.core.backendframework.adapter.differ

import com.renretix.core.backendframework.entities.domain.SelectableComponent

/**
 * Holds a list of selectable items plus at most one selected position.
 */
interface ItemsSelectedDataDiffer<S : SelectableComponent> {

    fun submitList(values: List<S>, selectedPosition: Int)

    fun submitList(values: List<S>)

    fun getItem(position: Int): S

    fun getItemOnSelected(position: Int): S

    fun getSelectedItem(): S?

    /**
     * Set current selected position in the data list.
     *
     * @param position: Position to set.
     * @param deselect: Should deselect if [position] is already selected.
     */
    fun setSelectedPosition(position: Int, deselect: Boolean = true)

    /**
     * Overload that never deselects, so selecting an already selected position keeps it selected.
     */
    fun setSelectedPosition(position: Int) = setSelectedPosition(position, false)

    fun clearSelection()

    companion object {
        var UNSELECTED: Int = -1
    }
}
