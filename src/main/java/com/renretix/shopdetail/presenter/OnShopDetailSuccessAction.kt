package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

/**
 * Preserves the exact success callback used by onShopDetailSuccess.
 * It forwards the shop into the presenter's invokeFlags logic.
 */
internal class OnShopDetailSuccessAction(
    private val presenter: ShopDetailPresenter,
    private val shop: Shop,
) : () -> Unit {

    override fun invoke() {
        // The shop captured at construction is used, so a later change to the current shop does
        // not affect this call.
        presenter.invokeFlags(shop = shop)
    }
}
