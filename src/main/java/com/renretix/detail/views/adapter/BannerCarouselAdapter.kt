/*
 * Pager adapter for a banner carousel, built on BasePagerAdapter with BannerDiff. Every bound
 * holder receives the adapter's current banner configuration and the item's own single flag before
 * the item's data and click callback.
 */
package com.renretix.detail.views.adapter

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.pager.BasePagerAdapter
import com.renretix.baseui.components.adapters.pager.PageItemListener
import com.renretix.detail.entities.ui.BannerConfiguration
import com.renretix.detail.entities.ui.BannerDiff
import com.renretix.detail.entities.ui.BannerUiModel
import com.renretix.detail.views.adapter.viewholder.BannerItemViewHolder

class BannerCarouselAdapter(
    pageItemListener: PageItemListener<BannerUiModel>? = null
) : BasePagerAdapter<BannerUiModel, BannerItemViewHolder>(BannerDiff, pageItemListener) {

    /**
     * Stays null until setBannerConfiguration is called, and is passed to holders even when null.
     */
    private var bannerConfiguration: BannerConfiguration? = null
    var singleItem = false

    /**
     * Nothing is notified here, so only holders bound after this call pick up the new
     * configuration.
     */
    fun setBannerConfiguration(bannerConfiguration: BannerConfiguration) {
        this.bannerConfiguration = bannerConfiguration
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder {
        return BannerItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BannerItemViewHolder, position: Int) {
        // The base pager binding runs first, and only then are the configuration and data applied.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.applyBannerConfiguration(bannerConfiguration, item.single)
        holder.bind(item, notifyItemClick)
    }
}
