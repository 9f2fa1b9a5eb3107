/*
 * Binds one sort option row: the model goes into the layout's option variable, and a tap calls
 * onClick with that option.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.detail.databinding.ItemSortOptionBinding
import com.renretix.detail.entities.ui.shelve.SortOptionUiModel
import com.renretix.detail.views.extensions.layoutInflater

class SortOptionItemViewHolder private constructor(private val binding: ItemSortOptionBinding) : ItemViewHolder<SortOptionUiModel>(binding) {

    override fun bind(item: SortOptionUiModel, onClick: (SortOptionUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.option = item
        binding.setOnClick { onClick(item) }
        // notifyChange runs after both option and the click handler are set, so the row shows the
        // new option on this bind.
        binding.notifyChange()
    }

    companion object {
        fun from(parent: ViewGroup) =
            SortOptionItemViewHolder(
                ItemSortOptionBinding.inflate(parent.layoutInflater(), parent, false)
            )
    }
}
