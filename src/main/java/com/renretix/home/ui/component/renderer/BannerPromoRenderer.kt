/*
 * Renders BannerPromoViewModel items as CustomPromotionView. bind converts the banner to a
 * SimpleItem and passes the view's click and load callbacks on to lambdas registered through
 * onClick and onLoad. The banner comes back in each callback because it rides along as the item's
 * extra.
 */
package com.renretix.home.ui.component.renderer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.module.baseui.OnPromotionListener
import com.renretix.home.module.baseui.component.CustomPromotionView
import com.renretix.models.models.banner.BannerPromo

internal class BannerPromoRenderer :
    ViewRenderer<BannerPromoViewModel, CustomPromotionView>(BannerPromoViewModel::class) {

    /**
     * Both lambdas start as no-ops, so registering either one is optional.
     */
    private var _onLoad: (bannerPromo: BannerPromo) -> Unit = { _ -> }
    fun onLoad(onLoad: (bannerPromo: BannerPromo) -> Unit) { _onLoad = onLoad }

    private var _onClick: (bannerPromo: BannerPromo) -> Unit = { _ -> }
    fun onClick(onClick: (bannerPromo: BannerPromo) -> Unit) { _onClick = onClick }

    override fun bind(view: CustomPromotionView, model: BannerPromoViewModel, position: Int) {

        // The anonymous listener reads the lambda fields only when a callback fires, so a lambda
        // registered after bind still receives later events.
        view.setData(model.bannerPromo.asSimpleItem(), object : OnPromotionListener<BannerPromo> {
            override fun onClick(item: BannerPromo) {
                _onClick(item)
            }
            override fun onLoad(item: BannerPromo) {
                _onLoad(item)
            }
        })
    }

    override fun create(parent: ViewGroup): CustomPromotionView {
        return CustomPromotionView(parent.context)
    }
}
