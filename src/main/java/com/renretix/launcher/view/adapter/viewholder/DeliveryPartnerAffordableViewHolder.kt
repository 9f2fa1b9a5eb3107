/*
 * Binds a partner row in the shared rating layout and then marks it as a delivery partner. After
 * the parent binding runs, it writes an icon and label into the dynamic info area and styles its
 * single text item red in the regular font.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.ViewGroup
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemPartnerWithRatingBinding
import com.renretix.launcher.view.uimodels.PartnerItemUiModel

class DeliveryPartnerAffordableViewHolder(
    viewBinding: ItemPartnerWithRatingBinding
) : DefaultPartnerAffordableViewHolder(viewBinding) {

    private fun setDeliveryPeya() {
        setExtraInfo(R.drawable.ic_peya, R.string.text_peya_delivery)
        setStyle(
            view = viewBinding.layoutPartnerDynamicInfo.textSingleItem,
            colorRes = R.color.red,
            fontRes = R.font.lato_regular
        )
    }

    override fun bind(item: PartnerItemUiModel, onClick: (PartnerItemUiModel) -> Unit) {
        // Must run before the delivery setup so that this label and style are the last values
        // written on each rebind.
        super.bind(item, onClick)
        setDeliveryPeya()
    }

    override fun enableDynamicContainer() = true

    companion object {
        fun from(parent: ViewGroup) = DeliveryPartnerAffordableViewHolder(parent.itemPartnerWithRatingBinding())
    }
}
