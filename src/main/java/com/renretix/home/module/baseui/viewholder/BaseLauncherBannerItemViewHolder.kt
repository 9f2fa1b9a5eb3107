/*
 * Binds a banner promo into an inflated launcher banner layout. bind first calls the resize hook
 * so subclasses can size the item, then loads the promo image with a placeholder colour,
 * cross-fade and rounded corners. It hides the shimmer once the image has loaded and sends taps to
 * the inherited click callback. from() inflates the layout without attaching it to the parent.
 */
package com.renretix.home.module.baseui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.baseui.extensions.load
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.ItemBannerLauncherBinding
import com.renretix.models.models.banner.BannerPromo

open class BaseLauncherBannerItemViewHolder(
    private val viewDataBinding: ItemBannerLauncherBinding
) : ItemViewHolder<BannerPromo>(viewDataBinding), PeyaKoinComponent {

    override fun bind(item: BannerPromo, single: Boolean) {
        resize(viewDataBinding, single)
        viewDataBinding.imageLauncherBanner.load(item.image) {
            placeholder(R.color.launcher_banner_empty_color)
            withCrossFade()
            withRoundedCorners(R.dimen.rounded_corner)
            onSuccess { viewDataBinding.showShimmer = false }
        }
        viewDataBinding.setOnAction { onItemClick(item) }
    }

    /**
     * Empty by default; bind calls it before the image load, so an override sizes the item first.
     */
    open fun resize(binding: ItemBannerLauncherBinding, single: Boolean = false) {
    }

    companion object {
        fun from(parent: ViewGroup): BaseLauncherBannerItemViewHolder = ItemBannerLauncherBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::BaseLauncherBannerItemViewHolder)
    }
}
