/*
 * Holds order summary data (optional text, a show flag, the total amount and a nullable quantity
 * defaulting to 0), plus mutable free-delivery and campaign fields assigned after construction.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.extensions.empty

data class SeeOrderInformation(val text: String?,
                               val show: Boolean,
                               val totalAmount: Double,
                               val quantityProduct: Int? = 0){

    /**
     * Properties declared in the class body are left out of equals, hashCode, copy and toString,
     * so a copy starts with these defaults again.
     */
    var freeDeliveryFeeProductAdded: Boolean = false

    var brandedCampaignState: BrandedCampaignState = BrandedCampaignState.NO_CHANGE
    var brandedCampaignMessage: String = String.empty()

    companion object {
        internal val mock = SeeOrderInformation("$200.0",
            true,
            200.0,
            1)
    }


}
