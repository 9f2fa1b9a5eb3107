/*
 * Models the discount banner as either enabled, carrying the banner UI model to show, or disabled.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import com.renretix.shoplist.view.uimodels.DiscountBannerUiModel

sealed class DiscountBannerViewModelState {
    class Enabled(val banner: DiscountBannerUiModel) : DiscountBannerViewModelState()
    object Disabled : DiscountBannerViewModelState()
}
