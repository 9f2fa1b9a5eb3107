/*
 * Renders a BannerPromoViewModel as a padded, horizontally centred CustomPromotionView and
 * forwards the view's click and load events to callbacks registered through onClick and onLoad.
 * The anonymous listener reads the callback fields only when an event fires, not when bind runs,
 * so a callback registered after binding still reaches views that are already bound.
 */
package com.renretix.shoplist.cells.bannerpromo

import android.view.Gravity
import android.view.ViewGroup
import com.renretix.R
import com.renretix.activities.customviews.promotions.CustomPromotionView
import com.renretix.activities.customviews.promotions.PromotionListener
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.banner.BannerPromo
import javax.inject.Inject

class BannerPromoRenderer @Inject constructor() : ViewRenderer<BannerPromoViewModel, CustomPromotionView>(BannerPromoViewModel::class) {
    /**
     * Both callbacks start as no-ops, so an event that fires before a callback is registered is
     * simply dropped.
     */
    private var onLoad: (BannerPromo) -> Unit = {}
    private var onClick: (BannerPromo) -> Unit = {}

    fun onClick(onClick: (BannerPromo) -> Unit) {
        this.onClick = onClick
    }

    fun onLoad(onLoad: (BannerPromo) -> Unit) {
        this.onLoad = onLoad
    }

    override fun bind(view: CustomPromotionView, model: BannerPromoViewModel, position: Int) {
        with(view) {
            // Vertical padding comes from the shared 8dp dimension and horizontal padding from
            // this module's own margin resource, and both are applied on every bind.
            val padding = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            val paddingH = resources.getDimensionPixelSize(com.renretix.shoplist.R.dimen.margin_two_standardization)
            setPadding(paddingH, padding, paddingH, padding)
            setGravity(Gravity.CENTER_HORIZONTAL)
            setData(model.bannerPromo, object : PromotionListener {
                override fun onClickPromotion(banner: BannerPromo) {
                    onClick.invoke(banner)
                }

                override fun onLoadPromotion(banner: BannerPromo) {
                    onLoad.invoke(banner)
                }
            })
        }
    }

    override fun create(parent: ViewGroup): CustomPromotionView = CustomPromotionView(parent.context)
}
