/*
 * Holds a list of selectable items and one selected index, and reports changes to an
 * AdapterNotifier. A selection change emits item changes for the old and new rows, and a list
 * submission emits a full data-set change. getItemOnSelected then sets each item's flag as it is
 * read.
 */
package com.renretix.core.backendframework.adapter.differ

import com.renretix.core.backendframework.entities.domain.SelectableComponent

class ItemsSelectedDataDifferImpl<S : SelectableComponent>(
    private val adapterNotifier: AdapterNotifier
) : ItemsSelectedDataDiffer<S> {
    private var _selectedPosition: Int = ItemsSelectedDataDiffer.UNSELECTED
    private val _items = arrayListOf<S>()

    val items: List<S>
        get() = _items
    val selectedPosition: Int
        get() = _selectedPosition

    /**
     * On an empty list lastIndex is -1, so this is always false.
     */
    private fun isSelectionValid(): Boolean = _selectedPosition in 0.._items.lastIndex

    private fun notifyItemSelected(position: Int) {
        if (position != ItemsSelectedDataDiffer.UNSELECTED) {
            adapterNotifier.emitItemChanged(position)
        }
    }

    override fun clearSelection() {
        val previousPosition = _selectedPosition
        _selectedPosition = ItemsSelectedDataDiffer.UNSELECTED
        notifyItemSelected(_selectedPosition)
        notifyItemSelected(previousPosition)
    }

    override fun getItem(position: Int): S = _items[position]

    override fun getItemOnSelected(position: Int): S =
        _items[position].apply {
            // This changes the item itself: with 2 selected, reading 2 sets true and reading 1
            // sets false.
            selected = position == _selectedPosition
        }

    override fun getSelectedItem(): S? = if (isSelectionValid()) _items[_selectedPosition] else null

    override fun setSelectedPosition(position: Int, deselect: Boolean) {
        val previousSelectedPosition = _selectedPosition
        // With 3 selected, passing 3 with deselect true gives UNSELECTED, and with false it stays
        // 3.
        _selectedPosition = if (deselect && position == previousSelectedPosition)
            ItemsSelectedDataDiffer.UNSELECTED
        else
            position
        // An unchanged index sends nothing.
        if (previousSelectedPosition != _selectedPosition) {
            notifyItemSelected(previousSelectedPosition)
            notifyItemSelected(_selectedPosition)
        }
    }

    override fun submitList(values: List<S>) {
        _items.clear()
        _items.addAll(values)
        adapterNotifier.emitDataSetChanged()
    }

    override fun submitList(values: List<S>, selectedPosition: Int) {
        // This is set before the list is replaced, so rows rebind with the new index, which is not
        // range-checked.
        _selectedPosition = selectedPosition
        submitList(values = values)
    }
}
