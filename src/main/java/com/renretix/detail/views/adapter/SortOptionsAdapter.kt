package com.renretix.detail.views.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.SelectableAdapter
import com.renretix.detail.entities.ui.shelve.SortOptionUiModel
import com.renretix.detail.views.adapter.viewholder.SortOptionItemViewHolder

/**
 * The sort dialog's options, one of them selected: a tap selects its row, a second tap keeps it (the dialog reads the
 * selection when the user accepts).
 */
class SortOptionsAdapter : SelectableAdapter<SortOptionUiModel, SortOptionItemViewHolder>() {

    override fun onBindViewHolder(holder: SortOptionItemViewHolder, position: Int) {
        holder.bind(getItemOnSelected(position)) { setSelectedPosition(position, deselect = false) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionItemViewHolder =
        SortOptionItemViewHolder.from(parent)
}
