/*
 * Connects DiscountBannerViewType rows to DiscountBannerComponent views. create builds the view
 * from the parent's context, and bind passes the model and the adapter position straight to it.
 */
package com.renretix.shoplist.view.support

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.shoplist.view.component.banner.DiscountBannerComponent

class DiscountBannerRenderer : ViewRenderer<DiscountBannerViewType, DiscountBannerComponent>(
    modelClass = DiscountBannerViewType::class
) {
    override fun create(parent: ViewGroup): DiscountBannerComponent {
        return DiscountBannerComponent(parent.context)
    }

    override fun bind(view: DiscountBannerComponent, model: DiscountBannerViewType, position: Int) {
        view.bind(model, position)
    }
}
