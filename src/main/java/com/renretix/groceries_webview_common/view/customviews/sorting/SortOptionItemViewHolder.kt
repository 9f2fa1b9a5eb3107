/*
 * Fills one sort option row: the whole option goes to the layout as a binding variable, a click
 * hands that option back, and its name is drawn bold when selected. Holders are made only through
 * from, which inflates the row without attaching it.
 */
package com.renretix.groceries_webview_common.view.customviews.sorting

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewItemBottomSheetLayoutBinding
import com.renretix.groceries_webview_common.extensions.layoutInflater
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel

class SortOptionItemViewHolder private constructor(
    private val binding: GroceriesWebviewItemBottomSheetLayoutBinding,
) : ItemViewHolder<SortOptionUiModel>(binding) {

    override fun bind(item: SortOptionUiModel, onClick: (SortOptionUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.option = item
        binding.onClick = View.OnClickListener { onClick(item) }
        // The weight is set both ways, so a recycled row that was bold returns to normal for an
        // unselected option.
        binding.choiceName.setTypeface(Typeface.create(binding.choiceName.typeface, if (item.selected) Typeface.BOLD else Typeface.NORMAL))
        binding.notifyChange()
    }

    companion object {
        fun from(parent: ViewGroup) = SortOptionItemViewHolder(
            GroceriesWebviewItemBottomSheetLayoutBinding.inflate(
                parent.layoutInflater(), parent, false,
            ),
        )
    }
}
