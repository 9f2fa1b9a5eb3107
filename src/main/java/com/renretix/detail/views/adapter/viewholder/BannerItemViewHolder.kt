/*
 * Sizes and binds one banner card in a list. applyBannerConfiguration does nothing for a null
 * configuration; otherwise it sets the card width to the screen width minus a margin on both sides
 * and pins the image height to one configured dimension. bind loads the banner image and routes
 * clicks on the binding to the callback with this item. from inflates the layout against the
 * parent without attaching it.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.getScreenWidth
import com.renretix.baseui.extensions.load
import com.renretix.detail.databinding.ItemBrandedBannerBinding
import com.renretix.detail.entities.ui.BannerConfiguration
import com.renretix.detail.entities.ui.BannerUiModel

class BannerItemViewHolder(
    private val binding: ItemBrandedBannerBinding,
) : ItemViewHolder<BannerUiModel>(binding) {

    fun applyBannerConfiguration(bannerConfiguration: BannerConfiguration?, single: Boolean = false) {
        bannerConfiguration?.run {
            applyWidthByScreen(this, single)
            applyImageConfigurations(this)
        }
    }

    private fun applyImageConfigurations(bannerConfiguration: BannerConfiguration) {
        with(binding.imageBanner) {
            // The configured value is a dimension resource id resolved to pixels. Setting
            // maxHeight, minimumHeight and the layout height to the same number makes the image
            // exactly that tall, whatever the drawable's size.
            val maxHeight = context.resources.getDimensionPixelSize(bannerConfiguration.maxHeight)
            scaleType = bannerConfiguration.scaleType
            this.maxHeight = maxHeight
            minimumHeight = maxHeight
            updateLayoutParams { this.height = maxHeight }
        }
    }

    private fun applyWidthByScreen(bannerConfiguration: BannerConfiguration, single: Boolean) {
        with(itemView) {
            // The side margin is doubled for left and right. For example, a 16px single margin on
            // a 1080px-wide screen gives 32px of margin and a 1048px card.
            val margins = context.resources.getDimensionPixelSize(
                if (single) bannerConfiguration.marginScreenWidthSingle else bannerConfiguration.marginScreenWidthMultiple
            ) * MARGINS

            val screenWidth = itemView.getScreenWidth()
            updateLayoutParams {
                width = screenWidth - margins
            }
        }
    }

    override fun bind(item: BannerUiModel, onClick: (BannerUiModel) -> Unit) {
        // With a null image, load is skipped, so the ImageView keeps whatever it already shows.
        item.image?.let { image ->
            binding.imageBanner.load(image.url) {
                placeholder(image.placeholder)
                error(image.error)
            }
        }
        binding.setOnClick {
            onClick(item)
        }
        super.bind(item, onClick)
    }

    companion object {
        private const val MARGINS = 2
        fun from(parent: ViewGroup): BannerItemViewHolder {
            // The parent is passed so the layout params are built for it, but attachToParent is
            // false, so the view is not added here.
            return ItemBrandedBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                BannerItemViewHolder(it)
            }
        }
    }
}
