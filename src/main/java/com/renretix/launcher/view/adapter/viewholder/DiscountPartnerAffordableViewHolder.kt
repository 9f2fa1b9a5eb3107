/*
 * Binds a partner row in the shared rating layout with discount styling. The parent binding runs
 * first. The item's discount then goes to setDiscountStyle, and the dynamic single text item gets
 * the discount colour and bold font.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.ViewGroup
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemPartnerWithRatingBinding
import com.renretix.launcher.view.uimodels.PartnerItemUiModel

class DiscountPartnerAffordableViewHolder(
    viewBinding: ItemPartnerWithRatingBinding
) : DefaultPartnerAffordableViewHolder(viewBinding) {

    override fun bind(item: PartnerItemUiModel, onClick: (PartnerItemUiModel) -> Unit) {
        super.bind(item, onClick)
        setDiscountStyle(item.discount)
        // This runs after setDiscountStyle, so this colour and font override any style it put on
        // the same view.
        setStyle(
            view = viewBinding.layoutPartnerDynamicInfo.textSingleItem,
            colorRes = R.color.discount_color,
            fontRes = R.font.lato_bold
        )
    }

    override fun enableDynamicContainer() = true

    companion object {
        fun from(parent: ViewGroup) = DiscountPartnerAffordableViewHolder(parent.itemPartnerWithRatingBinding())
    }
}
