/*
 * Binds a LauncherBannerModel into a LauncherBannerView and relays the view's promotion click and
 * load events to callbacks set through onClick and onLoad. Every view this renderer binds shares
 * one listener object. That listener reads the callback fields when an event arrives, so
 * registering a callback later still reaches views that are already bound.
 */
package com.renretix.shoplist.cells.launcherbanner

import android.view.ViewGroup
import com.renretix.activities.customviews.promotions.PromotionListener
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.models.models.banner.BannerPromo
import javax.inject.Inject

class LauncherBannerRenderer @Inject constructor() : ViewRenderer<LauncherBannerModel, LauncherBannerView>(LauncherBannerModel::class) {
    private var onLoad: (BannerPromo) -> Unit = {}
    private var onClick: (BannerPromo) -> Unit = {}

    fun onClick(onClick: (BannerPromo) -> Unit) {
        this.onClick = onClick
    }

    fun onLoad(onLoad: (BannerPromo) -> Unit) {
        this.onLoad = onLoad
    }

    private val promotionListener: PromotionListener = object : PromotionListener {

        override fun onClickPromotion(banner: BannerPromo) {
            onClick.invoke(banner)
        }

        override fun onLoadPromotion(banner: BannerPromo) {
            onLoad.invoke(banner)
        }
    }

    override fun bind(view: LauncherBannerView, model: LauncherBannerModel, position: Int) {
        // The listener has to be set before view.bind, because bind reports the first promo as
        // loaded at once and clears its firstTime flag. Without a listener that report would be
        // lost for good.
        view.setPromotionListener(promotionListener)
        view.bind(model)
    }

    override fun create(parent: ViewGroup): LauncherBannerView = LauncherBannerView(parent.context)
}
