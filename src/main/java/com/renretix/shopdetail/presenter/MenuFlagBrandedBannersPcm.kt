package com.renretix.shopdetail.presenter

import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.Shop
import com.renretix.shopdetail.extension.isMenuShelves

/** Branded-banner PCM FWF; only applied when the shop uses the menu-shelves layout. */
internal class MenuFlagBrandedBannersPcm(
    private val shop: Shop,
    private val presenter: MenuPresenter,
) : Function1<FwfResult, Unit> {
    override fun invoke(fwf: FwfResult) {
        // For shops not on the menu-shelves layout the result is dropped, so the presenter keeps
        // its previous value.
        if (shop.isMenuShelves()) {
            presenter.flagBrandedBannersPcm = fwf
        }
    }
}
