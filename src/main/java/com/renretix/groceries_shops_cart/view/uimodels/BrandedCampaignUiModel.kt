package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.baseui.views.PeyaToast

/**
 * The branded campaign change that the see-cart button shows after a cart update: a campaign
 * applied or removed comes with its toast type and message; no change leaves the cart without a
 * branded campaign update (nothing to show or track).
 */
data class BrandedCampaignUiModel(
    val type: PeyaToast.ToastType? = null,
    val message: String = "",
    val cartHaveBrandedCampaign: Boolean = true
) {
    /** Whether the update applied or removed the cart's branded campaign. */
    val updated: Boolean get() = cartHaveBrandedCampaign
}
