/*
 * Keeps a RecyclerView adapter's items together with one selected position, where -1 means nothing
 * is selected. Subclasses bind rows through getItemOnSelected, which copies the stored position
 * into each model's selected flag. setSelectedPosition and clearSelection redraw only the rows
 * whose state changed, while setData replaces the list and redraws everything.
 */
package com.renretix.baseui.components.adapters

import androidx.recyclerview.widget.RecyclerView

private const val UNSELECTED = -1

abstract class SelectableAdapter<M : SelectableUiModel, VH : RecyclerView.ViewHolder>() :
    RecyclerView.Adapter<VH>() {

    private val _items = ArrayList<M>()
    private var _selectedPosition = UNSELECTED

    val items: List<M>
        get() = _items

    /**
     * Null when nothing is selected or when the stored position lies outside the current list, for
     * example after a shorter setData.
     */
    val selectedItem: M?
        get() = if (isSelectionValid) _items[_selectedPosition] else null

    val selectedPosition: Int
        get() = _selectedPosition

    private val isSelectionValid: Boolean
        get() {
            val size = _items.size
            return _selectedPosition in 0 until size
        }

    fun getItem(position: Int) = _items[position]

    private fun notifyItemSelected(position: Int) {
        if (position != UNSELECTED) {
            notifyItemChanged(position)
        }
    }

    fun setData(values: List<M>) {
        _items.clear()
        _items.addAll(values)
        notifyDataSetChanged()
    }

    /**
     * The position is stored without a range check, so selectedItem stays null if it falls outside
     * the new list.
     */
    fun setData(values: List<M>, selectedPosition: Int) {
        _selectedPosition = selectedPosition
        setData(values)
    }

    override fun getItemCount(): Int = _items.size

    fun getItemOnSelected(position: Int): M {
        val item = _items[position]
        // Writes into the shared model so that the row sees its selection state at bind time.
        item.selected = position == _selectedPosition

        return item
    }

    // Selecting the already selected position clears the selection when deselect is true
    @JvmOverloads
    fun setSelectedPosition(position: Int, deselect: Boolean = true) {
        val prevSelected = _selectedPosition
        _selectedPosition =
            if (deselect && position == prevSelected) UNSELECTED else position

        // Moving from 1 to 3 redraws rows 1 and 3. Choosing 3 again clears to -1 and redraws only
        // row 3.
        if (prevSelected != _selectedPosition) {
            notifyItemSelected(prevSelected)
            notifyItemSelected(_selectedPosition)
        }
    }

    fun clearSelection() {
        val prevSelected = _selectedPosition
        _selectedPosition = UNSELECTED
        notifyItemSelected(_selectedPosition)
        notifyItemSelected(prevSelected)
    }
}
