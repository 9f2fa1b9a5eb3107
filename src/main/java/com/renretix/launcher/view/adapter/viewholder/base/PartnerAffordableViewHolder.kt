/*
 * Base class for partner card view holders that fill two shared sub-layouts from a
 * PartnerItemUiModel: an estimated delivery block and a partner image block. Subclasses supply the
 * concrete binding and pass their included layouts to setDeliveryTime and setImage.
 */
package com.renretix.launcher.view.adapter.viewholder.base

import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.launcher.R
import com.renretix.launcher.databinding.LayoutEstimateDeliveryTimeBinding
import com.renretix.launcher.databinding.LayoutImagePartnerBinding
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

abstract class PartnerAffordableViewHolder<V : ViewDataBinding>(
    protected val viewBinding: V
) : ItemViewHolder<PartnerItemUiModel>(viewBinding), PeyaKoinComponent {

    /**
     * Koin resolves this lazily on first access.
     */
    protected val imageUrlProvider: ImageUrlProvider by inject()

    fun setDeliveryTime(layout: LayoutEstimateDeliveryTimeBinding, item: PartnerItemUiModel) {
        layout.textDeliveryIntervalTime.text = item.deliveryTimeInterval
        // A paid delivery shows the currency followed by the amount truncated toward zero, so
        // currency "$" with amount 49.9 shows "$49".
        layout.textDeliveryFree.text = if (item.withFreeShipping) {
            viewContext.getString(R.string.text_free_delivery)
        } else {
            "${item.currency}${item.shippingAmount.toInt()}"
        }
    }

    fun setImage(layout: LayoutImagePartnerBinding, item: PartnerItemUiModel) {
        layout.textViewNew.setVisible(item.isNew)
        // The provider's base URL and item.image are joined with no separator inserted between
        // them.
        layout.imagePartner.load("${imageUrlProvider.getS3BaseUrlImage()}${item.image}")
    }
}
