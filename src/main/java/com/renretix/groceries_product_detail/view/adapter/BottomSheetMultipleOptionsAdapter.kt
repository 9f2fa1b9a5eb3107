/*
 * Shows a multi-select list of options, tracking the selected ids in _selectedOptions next to each
 * option's own mutable selected flag. submitList rebuilds the ids from the flags. A tap flips the
 * flag, redraws and toggles the id, then calls onItemClick. At most maxQuantity options can be
 * selected: at the cap, only taps that deselect take effect.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption

class BottomSheetMultipleOptionsAdapter(
    private val onItemClick: () -> Unit = { },
    private val optionsStyle: BottomSheetOptionsStyle = BottomSheetOptionsStyle.PLAIN_TEXT,
    private val maxQuantity: Int = 100
) : ListAdapter<BottomSheetOption, BottomSheetMultipleOptionViewHolder>(
    BottomSheetMultipleDiffCallBack()
) {

    // The ids are kept in the order they were selected. selectedOptions returns this same list,
    // not a copy, so callers see later changes.
    private val _selectedOptions: MutableList<String> = mutableListOf()
    val selectedOptions: List<String>
        get() = _selectedOptions

    // Works as a toggle, so calling it twice with one id leaves the list as it was.
    private fun saveSelectedItem(selectedOption: String) {
        if (_selectedOptions.contains(selectedOption)) {
            _selectedOptions.remove(selectedOption)
        } else {
            _selectedOptions.add(selectedOption)
        }
    }

    // Clearing first drops the selections from the previous list. A null list leaves no selection.
    override fun submitList(list: List<BottomSheetOption>?) {
        super.submitList(list)
        _selectedOptions.clear()
        _selectedOptions.addAll(
            list?.mapNotNull { item -> if (item.selected) return@mapNotNull item.id else null } ?: emptyList()
        )
    }

    override fun onBindViewHolder(holder: BottomSheetMultipleOptionViewHolder, position: Int) {
        // Example: with maxQuantity 3 and three ids selected, tapping an unselected option is
        // ignored, while tapping a selected one deselects it and leaves two.
        holder.bind(getItem(position)) { item ->
            if (_selectedOptions.count() < maxQuantity || item.selected) {
                // The option object is changed in place, bypassing DiffUtil, so
                // notifyDataSetChanged is what rebinds the rows to show the new flag.
                item.selected = !item.selected
                notifyDataSetChanged()
                saveSelectedItem(item.id)
                onItemClick()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetMultipleOptionViewHolder {
      return BottomSheetMultipleOptionViewHolder.from(parent, optionsStyle)
    }

    // Contents count as the same when the id and the selected flag match.
    private class BottomSheetMultipleDiffCallBack : DiffUtil.ItemCallback<BottomSheetOption>() {
        override fun areItemsTheSame(
            oldItem: BottomSheetOption,
            newItem: BottomSheetOption
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BottomSheetOption,
            newItem: BottomSheetOption
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.selected == newItem.selected
        }
    }
}
