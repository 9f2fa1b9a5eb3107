/*
 * Shows sort options as a selectable list whose rows, when clicked, first mark their own position
 * and then report the option to the caller.
 */
package com.renretix.groceries_webview_common.view.customviews.sorting

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel

class SortOptionsAdapter(private val onItemClick: (SortOptionUiModel) -> Unit = {}) :
    SelectableAdapter<SortOptionUiModel, SortOptionItemViewHolder>() {

    override fun onBindViewHolder(holder: SortOptionItemViewHolder, position: Int) {
        holder.bind(getItemOnSelected(position)) {
            // Selection is recorded before onItemClick runs, so the caller acts on a list that is
            // already updated.
            setSelectedPosition(position, deselect = false)
            onItemClick.invoke(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionItemViewHolder {
        return SortOptionItemViewHolder.from(parent)
    }
}
