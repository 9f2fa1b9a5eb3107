/*
 * Holds what an order summary shows: its text, a visibility flag, the total and the quantity.
 */
package com.renretix.detail.entities.ui

import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.extensions.empty

data class OrderInformationUiModel(
    val text: String?,
    val show: Boolean,
    val totalAmount: Double,
    val quantityProduct: Int? = 0,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy() ignore this and the message;
     * copy() resets both to their defaults.
     */
    var brandedCampaignState: BrandedCampaignState = BrandedCampaignState.NO_CHANGE
    var brandedCampaignMessage: String = String.empty()

    companion object {
        internal val mock = OrderInformationUiModel(String.empty(), true, 200.0, 1)
    }
}
