/*
 * Horizontal banner carousel view that shows a shimmer placeholder until data arrives.
 * defaultConfiguration creates the adapter and attaches it to the inner RecyclerView with a scroll
 * listener and a snap helper. It runs from init, so the lateinit adapter exists before
 * setPageListener or bind use it. bind passes the banner configuration and list to the adapter,
 * then swaps the shimmer for the list with a fade.
 */
package com.renretix.detail.views.cell.branded

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.adapters.pager.PageItemListener
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.fadeIn
import com.renretix.baseui.extensions.fadeOut
import com.renretix.detail.databinding.LayoutBannerCarouselBinding
import com.renretix.detail.entities.ui.BannerCarouselUiModel
import com.renretix.detail.entities.ui.BannerUiModel
import com.renretix.detail.views.adapter.BannerCarouselAdapter

internal class BannerCarouselView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<BannerCarouselUiModel, BannerUiModel, LayoutBannerCarouselBinding>(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var adapter: BannerCarouselAdapter
    private var pageItemListener: PageItemListener<BannerUiModel>? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        defaultConfiguration()
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()

        adapter = BannerCarouselAdapter()
        binding.recyclerBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerBanner.adapter = adapter
        adapter.addScrollListener(binding.recyclerBanner)
        adapter.attachOnPagerSnapHelper(binding.recyclerBanner)
        // The list starts hidden and only becomes visible when bind fades it in.
        binding.recyclerBanner.fadeOut()
    }

    fun setPageListener(pageItemListener: PageItemListener<BannerUiModel>) {
        this.pageItemListener = pageItemListener
        // The listener goes to the adapter, which is the part that reports page clicks and loads.
        adapter.setPageItemListener(pageItemListener)
    }

    override fun bind(model: BannerCarouselUiModel) {
        adapter.setBannerConfiguration(model.bannerConfiguration)
        adapter.submitList(model.banners)
        // The recycler fade-in is passed as the shimmer fade-out's callback, so the two
        // transitions run as a chain.
        binding.shimmerContainer.fadeOut {
            binding.recyclerBanner.fadeIn()
        }
    }

    override fun inflateLayout(from: LayoutInflater): LayoutBannerCarouselBinding {
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        return LayoutBannerCarouselBinding.inflate(from, this, true)
    }
}
