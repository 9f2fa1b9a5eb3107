package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.load
import com.renretix.launcher.R
import com.renretix.launcher.databinding.ItemClassicPartnerBinding
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

/**
 * A partner card of the classics swim lane: logo, name, delivery time and shipping fee (a
 * percentage of the order, a fixed amount, or free).
 */
class ClassicsPartnersViewHolder(
    private val binding: ItemClassicPartnerBinding
) : RecyclerView.ViewHolder(binding.root), PeyaKoinComponent {

    private val imageUrlProvider: ImageUrlProvider by inject()

    /** A lone card takes the whole width; several cards share it, the next one peeking in. */
    fun applyWidthByScreen(single: Boolean) {
        val screenWidth = itemView.resources.displayMetrics.widthPixels
        itemView.layoutParams = itemView.layoutParams?.apply {
            width = if (single) ViewGroup.LayoutParams.MATCH_PARENT else (screenWidth * CARD_SCREEN_RATIO).toInt()
        }
    }

    fun bind(item: ClassicPartnerItemUiModel, onClick: (ClassicPartnerItemUiModel) -> Unit) {
        val context = itemView.context
        binding.textPartnerName.text = item.name
        binding.imagePartner.load("${imageUrlProvider.getS3BaseUrlImage()}${item.image}")
        binding.textDeliveryTime.text = item.deliveryTime
        binding.textShippingAmount.text = when {
            item.isShippingAmountInPercentage ->
                context.getString(R.string.text_classic_partner_shipping_percentage, item.shippingAmount.toInt())
            item.nonShippingAmountInPercentage -> "${item.currency}${item.shippingAmount.toInt()}"
            else -> context.getString(R.string.text_free_delivery)
        }
        binding.clickableView.setOnClickListener { onClick(item) }
    }

    companion object {
        private const val CARD_SCREEN_RATIO = 0.8

        fun from(parent: ViewGroup) = ClassicsPartnersViewHolder(
            ItemClassicPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
