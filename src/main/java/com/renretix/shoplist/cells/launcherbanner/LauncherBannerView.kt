/*
 * Shows a model's promos as a snapping RecyclerView carousel with a page indicator, and reports
 * each promo as loaded when it first becomes the fully visible page. The adapter receives this
 * view as its PromotionListener. Both clicks and load reports pass through this view's overrides
 * to the listener given by setPromotionListener, and they are dropped while that listener is null.
 * Because a promo's firstTime flag is cleared when it is reported, each promo object is reported
 * at most once, even across rebinds.
 */
package com.renretix.shoplist.cells.launcherbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.customviews.promotions.PromotionListener
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.databinding.LauncherBannerBinding
import com.renretix.extensions.setVisible
import com.renretix.listadapters.LauncherBannerAdapter
import com.renretix.models.models.banner.BannerPromo

class LauncherBannerView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseDataBindingComponent<LauncherBannerModel, LauncherBannerModel, LauncherBannerBinding>(
        context,
        attrs,
        defStyleAttr
    ), PromotionListener {

    private var promotionListener: PromotionListener? = null

    private var snapHelper: PagerSnapHelper = PagerSnapHelper()

    private var scrollListener: RecyclerView.OnScrollListener? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): LauncherBannerBinding = LauncherBannerBinding.inflate(from, this, true)

    // The flag is cleared before forwarding, so a promo that has already been reported is ignored
    // on later scrolls or rebinds.
    private fun itemShown(banner: BannerPromo) {
        if (banner.firstTime) {
            banner.firstTime = false
            onLoadPromotion(banner)
        }
    }

    override fun onClickPromotion(banner: BannerPromo?) {
        promotionListener?.onClickPromotion(banner)
    }

    override fun onLoadPromotion(banner: BannerPromo?) {
        promotionListener?.onLoadPromotion(banner)
    }

    fun setPromotionListener(promotionListener: PromotionListener) {
        this.promotionListener = promotionListener
    }

    override fun bind(model: LauncherBannerModel) {
        super.bind(model)

        binding.rvLauncherBanner.adapter = LauncherBannerAdapter(model.promos, this)

        // Each bind replaces the previous model's scroll listener, so only this model's promos
        // are reported on a reused view.
        scrollListener?.let { binding.rvLauncherBanner.removeOnScrollListener(it) }
        binding.rvLauncherBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.rvLauncherBanner.layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Skips NO_POSITION (-1), which is returned when no item is completely
                    // visible, as well as any position outside this model's list.
                    if (position >= 0 && position <= (model.promos.size - 1)) {
                        itemShown(model.promos[position])
                    }
                }
            }
        }.also { scrollListener = it })

        // attachToRecyclerView throws if the RecyclerView already has a different fling listener.
        // Clearing the previous bind's listener lets a fresh snap helper attach on a reused view.
        binding.rvLauncherBanner.onFlingListener = null
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvLauncherBanner)

        binding.rvIndicator.attachToRecyclerView(binding.rvLauncherBanner)

        // No scroll event fires for the initial page, so it is reported here directly; promos must
        // be non-empty for this index to exist.
        itemShown(model.promos[0])

        // The indicator appears only when there is more than one page; for example, a size of 1
        // hides it and a size of 3 shows it.
        binding.rvIndicator.setVisible(model.promos.size > 1)
    }
}
