/*
 * Binds bottom-sheet options into view holders that all use the one optionsStyle given at
 * construction. A click on an option first calls setSelectedPosition on the adapter with that
 * row's position, then passes the item to onItemClick.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption

class BottomSheetOptionsAdapter(
    private val onItemClick: (BottomSheetOption) -> Unit = {},
    private val optionsStyle: BottomSheetOptionsStyle = BottomSheetOptionsStyle.PLAIN_TEXT
) : SelectableAdapter<BottomSheetOption, BottomSheetOptionViewHolder>() {
    // The click lambda captures position as it was at bind time, and setSelectedPosition runs
    // before onItemClick, so the selection step has already happened when the caller is told.
    override fun onBindViewHolder(holder: BottomSheetOptionViewHolder, position: Int) {
        val itemOnSelected = getItemOnSelected(position)
        holder.bind(itemOnSelected) { item ->
            setSelectedPosition(position, false)
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetOptionViewHolder {
        // viewType is ignored, so every holder is built alike from optionsStyle.
        return BottomSheetOptionViewHolder.from(parent, optionsStyle)
    }
}
