/*
 * Binds a plain second-layer category row that shows only the category name, and a tap passes the
 * category to the given block. The from factory inflates the layout without attaching it to the
 * parent.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.detail.databinding.ItemSecondLayerSimpleSectionBinding
import com.renretix.detail.entities.ui.SingleCategoryUiModel

internal class SimpleCategoryItemViewHolder(private val binding: ItemSecondLayerSimpleSectionBinding) :
    PagedItemViewHolder<SingleCategoryUiModel>(binding) {

    override fun bind(item: SingleCategoryUiModel) {
        binding.title = item.name
        // Applies the title to the views right away instead of on the next frame, so a recycled
        // row does not briefly show the old name.
        binding.executePendingBindings()
    }

    override fun bind(item: SingleCategoryUiModel, block: (SingleCategoryUiModel) -> Unit) {
        super.bind(item, block)
        binding.setOnClick { block(item) }
    }

    companion object {
        fun from(parent: ViewGroup) =
            SimpleCategoryItemViewHolder(
                ItemSecondLayerSimpleSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
