/*
 * Keeps a copy of the submitted items and one selected index, and reports changes through
 * AdapterNotifier. Submitting a list triggers a full data-set refresh, while a selection change
 * notifies only the old and new rows. The stored index is not bound to the list, so
 * getSelectedItem returns null whenever it falls outside the current items.
 */
package com.renretix.alchemist.core.adapters.differ

import com.renretix.alchemist.core.component.data.Component

class ItemsSelectedDataDifferImpl<S : Component>(
    private val adapterNotifier: AdapterNotifier
) : ItemsSelectedDataDiffer<S> {

    private val _items: MutableList<S> = mutableListOf()
    val items: List<S>
        get() = _items

    private var _selectedPosition = ItemsSelectedDataDiffer.UNSELECTED
    val selectedPosition: Int
        get() = _selectedPosition

    private fun isSelectionValid(): Boolean = _selectedPosition in _items.indices

    private fun notifyItemSelected(position: Int) {
        if (position != ItemsSelectedDataDiffer.UNSELECTED) {
            adapterNotifier.emitItemChanged(position)
        }
    }

    override fun clearSelection() {
        val previousIndex = _selectedPosition
        _selectedPosition = ItemsSelectedDataDiffer.UNSELECTED
        // Notifying UNSELECTED does nothing, so only the previously selected row is refreshed.
        notifyItemSelected(_selectedPosition)
        notifyItemSelected(previousIndex)
    }

    override fun getItem(position: Int): S = _items[position]

    override fun getItemOnSelected(position: Int): S = _items[position]

    override fun getSelectedItem(): S? = if (isSelectionValid()) _items[_selectedPosition] else null

    override fun submitList(values: List<S>) {
        _items.clear()
        _items.addAll(values)
        adapterNotifier.emitDataSetChanged()
    }

    override fun setSelectedPosition(position: Int, deselect: Boolean) {
        val previousIndex = _selectedPosition
        // With deselect on, picking the selected row again clears it: previous 2, position 2 gives
        // UNSELECTED and notifies row 2 only.
        _selectedPosition = if (deselect && position == previousIndex) {
            ItemsSelectedDataDiffer.UNSELECTED
        } else {
            position
        }
        // An unchanged selection sends no notification.
        if (previousIndex != _selectedPosition) {
            notifyItemSelected(previousIndex)
            notifyItemSelected(_selectedPosition)
        }
    }

    override fun submitList(values: List<S>, selectedPosition: Int) {
        // The position is set before the list, so the full refresh from submitList covers it
        // without separate row notifications.
        _selectedPosition = selectedPosition
        submitList(values)
    }
}
