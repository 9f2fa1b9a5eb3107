/*
 * Shows up to four shop tags from a ShopCardTagsUIModel: a discount text, one of two delivery
 * labels, and a markerless "new" label. setUpTags sets the visibility of every tag view on each
 * call, so a later call fully replaces the earlier result.
 */
package com.renretix.shop_map.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.shop_map.databinding.ViewShopTagsBinding
import com.renretix.shop_map.view.uimodels.ShopCardTagsUIModel

class ShopTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent, so layout attributes on the XML root are not applied; addView in
     * init gives the root this FrameLayout's default params.
     */
    @get:VisibleForTesting
    val binding = ViewShopTagsBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each tag is decided on its own from its own field of the model.
     */
    fun setUpTags(tags: ShopCardTagsUIModel) = with(tags) {
        // A blank discount, whether empty or only whitespace, hides the discount label instead of
        // showing empty text.
        if (discount.isNotBlank()) {
            binding.textPartnerDiscount.setVisible()
            binding.textPartnerDiscount.text = discount
        } else {
            binding.textPartnerDiscount.setGone()
        }

        // When both flags are set, or neither is, both delivery labels are hidden.
        if (deliveryByPartner && !deliveryByPeya) {
            binding.textDeliveryByPartner.setVisible()
            binding.textDeliveryByPeya.setGone()
        } else if (deliveryByPeya && !deliveryByPartner) {
            binding.textDeliveryByPeya.setVisible()
            binding.textDeliveryByPartner.setGone()
        } else {
            binding.textDeliveryByPartner.setGone()
            binding.textDeliveryByPeya.setGone()
        }

        // The new-partner label follows isNew directly.
        if (isNew) {
            binding.textNewPartner.setVisible()
        } else {
            binding.textNewPartner.setGone()
        }
    }
}
