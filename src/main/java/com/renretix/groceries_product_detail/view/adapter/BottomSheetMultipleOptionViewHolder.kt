/*
 * Binds one BottomSheetOption to an inflated option row: it sets the option and the style on the
 * binding and sends row taps to the onClick the adapter passes in. Instances are made only through
 * from, which inflates the row with the parent's inflater without attaching it, leaving attachment
 * to the RecyclerView.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.groceries_product_detail.databinding.ItemBottomSheetOptionBinding
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle
import com.renretix.groceries_product_detail.view.extensions.layoutInflater
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption

class BottomSheetMultipleOptionViewHolder private constructor(
    private val binding: ItemBottomSheetOptionBinding,
    private val optionsStyle: BottomSheetOptionsStyle
) : ItemViewHolder<BottomSheetOption>(binding) {
    override fun bind(item: BottomSheetOption, onClick: (BottomSheetOption) -> Unit) {
        super.bind(item, onClick)

        binding.option = item
        binding.setOnClick { onClick(item) }
        // Re-evaluates every binding expression, so a selected flag changed on the same option
        // object is still redrawn.
        binding.notifyChange()
        binding.style = optionsStyle
    }

    companion object {
        fun from(
            parent: ViewGroup,
            optionsStyle: BottomSheetOptionsStyle
        ): BottomSheetMultipleOptionViewHolder = BottomSheetMultipleOptionViewHolder(
            binding = ItemBottomSheetOptionBinding.inflate(parent.layoutInflater(), parent, false),
            optionsStyle = optionsStyle
        )
    }
}
