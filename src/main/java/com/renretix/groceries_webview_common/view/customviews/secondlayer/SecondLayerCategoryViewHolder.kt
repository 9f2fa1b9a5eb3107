/*
 * Binds one category row. It inflates the row layout with the parent's inflater, shows the item's
 * text, and routes a tap to the callback with that item.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import android.view.ViewGroup

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding
import com.renretix.groceries_webview_common.extensions.layoutInflater
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel

class SecondLayerCategoryViewHolder private constructor(private val binding: GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding) : ItemViewHolder<SecondLayerCategoryUiModel>(binding) {

    override fun bind(item: SecondLayerCategoryUiModel, onClick: (SecondLayerCategoryUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.title.text = item.text
        // The lambda captures this item, so a recycled row reports the item it was most recently
        // bound to.
        binding.setOnClick { onClick(item) }
        binding.notifyChange()
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup) = SecondLayerCategoryViewHolder(
            binding = GroceriesWebviewCategoryItemBottomSheetSecondlayerLayoutBinding.inflate(
                parent.layoutInflater(),
                parent,
                false
            )
        )
    }
}
