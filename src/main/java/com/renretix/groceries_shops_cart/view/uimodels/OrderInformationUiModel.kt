/*
 * Holds the cart's order summary for display, plus branded-campaign fields that are set after
 * construction.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.extensions.empty

data class OrderInformationUiModel(
    val text: String?,
    val show: Boolean,
    val totalAmount: Double,
    val quantityProduct: Int? = 0,
) {

    /**
     * Because these two vars are declared in the body, equals, hashCode, toString and copy ignore
     * them, and a copy starts again from these defaults.
     */
    var brandedCampaignState: BrandedCampaignState = BrandedCampaignState.NO_CHANGE
    var brandedCampaignMessage: String = String.empty()

    companion object {
        internal val mock =
            OrderInformationUiModel(
                text = String.empty(),
                show = true,
                totalAmount = 200.0,
                quantityProduct = 1
            )
    }
}
