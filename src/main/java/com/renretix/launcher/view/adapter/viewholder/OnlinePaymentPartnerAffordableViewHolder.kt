/*
 * Binds a partner row that advertises online payment, and picks its look from the item's country
 * code after the parent binding runs. For Uruguay, the default row is hidden and the dynamic
 * container is rebuilt with one icon per payment method entry, each loaded from a URL that the
 * image provider derives. Any other code, including null, falls back to a single card icon and a
 * generic label.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemPartnerWithRatingBinding
import com.renretix.launcher.databinding.ItemPaymentIconBinding
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.model.utils.CountryEnum

class OnlinePaymentPartnerAffordableViewHolder(
    viewBinding: ItemPartnerWithRatingBinding
) : DefaultPartnerAffordableViewHolder(viewBinding) {

    private fun setPaymentMethods(countryCode: String?, paymentMethodIcons: List<String>) {
        when (countryCode) {
            // Uruguay shows one icon per payment method instead of the generic label
            CountryEnum.URUGUAY.code -> {
                val layoutInflater = LayoutInflater.from(itemView.context)
                viewBinding.layoutPartnerDynamicInfo.apply {
                    defaultRowContainer.setGone()
                    // Clears the container first because a recycled holder still holds the icons
                    // from earlier binds. Without this, icons would pile up across rows.
                    dynamicInfoContainer.removeAllViews()
                    paymentMethodIcons.forEach { paymentMethodIcon ->
                        val container = ItemPaymentIconBinding.inflate(layoutInflater)
                        // Each icon name is turned into a URL; an empty list leaves the container
                        // visible but empty.
                        val url = imageUrlProvider.getS3OnlinePaymentMethodsResult(paymentMethodIcon)
                        container.imageIcon.load(url)
                        dynamicInfoContainer.addView(container.root)
                    }
                    dynamicInfoContainer.setVisible()
                }
            }
            else -> {
                setExtraInfo(R.drawable.ic_credit_card, R.string.text_online_payment)
            }
        }
    }

    override fun bind(item: PartnerItemUiModel, onClick: (PartnerItemUiModel) -> Unit) {
        super.bind(item, onClick)
        setPaymentMethods(item.countryCode, item.paymentMethodIcons)
    }

    override fun enableDynamicContainer() = true

    companion object {
        fun from(parent: ViewGroup) = OnlinePaymentPartnerAffordableViewHolder(parent.itemPartnerWithRatingBinding())
    }
}
