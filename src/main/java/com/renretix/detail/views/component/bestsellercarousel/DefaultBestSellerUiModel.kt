/*
 * Carousel item model for a menu product in the default best-seller layout.
 */
package com.renretix.detail.views.component.bestsellercarousel

import com.renretix.models.models.shopping.product.MenuProduct

class DefaultBestSellerUiModel : BaseBestSellerUiModel<MenuProduct>() {
    /**
     * Yields "DefaultBestSellerUiModel", matching TAG.
     */
    override val type: String
        get() = DefaultBestSellerUiModel::class.java.simpleName

    companion object {
        const val TAG = "DefaultBestSellerUiModel"
    }
}
