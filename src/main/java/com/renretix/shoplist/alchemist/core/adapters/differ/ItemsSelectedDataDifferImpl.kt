/*
 * Keeps the list items and the selected index for an adapter and reports changes through
 * AdapterNotifier. Replacing the list emits a full data-set change. Moving the selection emits
 * item changes for the old and new positions, skipping UNSELECTED.
 */
package com.renretix.shoplist.alchemist.core.adapters.differ

import com.renretix.shoplist.alchemist.core.component.data.Component

internal class ItemsSelectedDataDifferImpl<S : Component>(
    private val adapterNotifier: AdapterNotifier
) : ItemsSelectedDataDiffer<S> {

    private val _items: MutableList<S> = mutableListOf()

    var selectedPosition: Int = ItemsSelectedDataDiffer.UNSELECTED
        private set

    val items: List<S>
        get() = _items

    /**
     * Guards against a stale index: with selection 5 and a 3-item list submitted, there is no
     * selected item.
     */
    private val isSelectionValid: Boolean
        get() = selectedPosition >= 0 && _items.size > selectedPosition

    override fun getItem(position: Int): S = items[position]

    override fun getItemOnSelected(position: Int): S = items[position]

    override fun getSelectedItem(): S? {
        return if (isSelectionValid) {
            _items[selectedPosition]
        } else {
            null
        }
    }

    override fun setSelectedPosition(position: Int, deselect: Boolean) {
        val previousPosition = selectedPosition

        // With deselect, picking the selected position again toggles it off: selected 2, set 2
        // gives UNSELECTED and notifies only 2.
        selectedPosition = if (deselect && position == previousPosition) {
            ItemsSelectedDataDiffer.UNSELECTED
        } else {
            position
        }

        if (previousPosition != selectedPosition) {
            notifyItemSelected(previousPosition)
            notifyItemSelected(selectedPosition)
        }
    }

    override fun clearSelection() {
        val previousPosition = selectedPosition

        selectedPosition = ItemsSelectedDataDiffer.UNSELECTED

        notifyItemSelected(selectedPosition)
        notifyItemSelected(previousPosition)
    }

    override fun submitList(values: List<S>) {
        _items.clear()
        _items.addAll(values)
        adapterNotifier.emitDataSetChanged()
    }

    override fun submitList(values: List<S>, selectedPosition: Int) {
        // Set before the list is swapped, so the single data-set change covers it without item
        // notifications.
        this.selectedPosition = selectedPosition

        submitList(values)
    }

    private fun notifyItemSelected(position: Int) {
        if (position != ItemsSelectedDataDiffer.UNSELECTED) {
            adapterNotifier.emitItemChanged(position)
        }
    }
}
