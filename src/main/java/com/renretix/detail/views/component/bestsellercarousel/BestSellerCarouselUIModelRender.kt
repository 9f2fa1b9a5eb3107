/*
 * Model for one best-seller carousel row: name goes to CarouselUiModel, and the renderer copies
 * hidePrices onto the view.
 */
package com.renretix.detail.views.component.bestsellercarousel

import com.renretix.baseui.views.carousel.BaseCarouselView
import com.renretix.home.ui.component.base.carousel.CarouselUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

class BestSellerCarouselUIModelRender(
    internal var name: String = String.empty(),
    internal var hidePrices: Boolean = false
) : CarouselUiModel<BaseBestSellerUiModel<MenuProduct>, BaseCarouselView.ExtraData>(name) {

    /**
     * Every instance reports the same type, the class's simple name.
     */
    override val type: String
        get() = BestSellerCarouselUIModelRender::class.java.simpleName
}
