/*
 * Holds the order summary a cart shows: text, visibility, total and product count.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.extensions.empty

data class SeeOrderInformation(
    val text: String?,
    val show: Boolean,
    val totalAmount: Double,
    val quantityProduct: Int? = 0
) {
    companion object {
        internal val mock = SeeOrderInformation("$200.0", true, 200.0, 1)
    }

    /**
     * Body properties are left out of equals, hashCode and copy, so a copy resets them to
     * defaults.
     */
    var freeDeliveryFeeProductAdded = false

    var brandedCampaignState: BrandedCampaignState = BrandedCampaignState.NO_CHANGE

    var brandedCampaignMessage: String = String.empty()
}
