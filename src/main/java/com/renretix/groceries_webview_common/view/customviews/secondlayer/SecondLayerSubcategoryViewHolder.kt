/*
 * Fills one second-layer subcategory row with its title and quantity text, plus a click listener
 * that hands the row's item back to the caller. Instances come only from the from factory, which
 * inflates the row layout against the parent without attaching it, so the RecyclerView does the
 * attaching.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding
import com.renretix.groceries_webview_common.extensions.layoutInflater
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerSubcategoryUiModel

class SecondLayerSubcategoryViewHolder private constructor(
    private val binding: GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding,
) : ItemViewHolder<SecondLayerSubcategoryUiModel>(binding) {

    override fun bind(item: SecondLayerSubcategoryUiModel, onClick: (SecondLayerSubcategoryUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.title.text = item.text
        binding.quantity.text = item.quantity
        binding.onClick = View.OnClickListener { onClick(item) }
        // Marks all binding expressions dirty, so any that read onClick pick up the new listener.
        binding.notifyChange()
    }

    companion object {
        fun from(parent: ViewGroup) =
            SecondLayerSubcategoryViewHolder(
                GroceriesWebviewSubcategoryItemBottomSheetSecondlayerLayoutBinding.inflate(
                    parent.layoutInflater(), parent, false,
                ),
            )
    }
}
