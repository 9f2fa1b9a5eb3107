/*
 * Zero-argument step that resolves the presenter's initial tab and then decides whether banners
 * show for the given shop, in that order.
 */
package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

internal class MenuFlagInitialTab(
    private val presenter: MenuPresenter,
    private val shop: Shop,
) : Function0<Unit> {
    override fun invoke() {
        presenter.resolveInitialTab()
        presenter.resolveShowBanners(shop)
    }
}
