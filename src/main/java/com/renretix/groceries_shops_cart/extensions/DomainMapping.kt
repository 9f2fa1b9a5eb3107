/*
 * Maps order information from the business entity to its UI model, and from that UI model to a
 * branded campaign toast model. The branded campaign state and message are not constructor
 * arguments, so asOrderInformationUiModel copies them after construction, and
 * asBrandedCampaignUiModel then reads them.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.baseui.views.PeyaToast
import com.renretix.groceries_shops_cart.businesslogic.entities.SeeOrderInformation
import com.renretix.groceries_shops_cart.view.uimodels.BrandedCampaignUiModel
import com.renretix.groceries_shops_cart.view.uimodels.OrderInformationUiModel
import com.renretix.models.cart.data.BrandedCampaignState

internal fun OrderInformationUiModel.asBrandedCampaignUiModel(): BrandedCampaignUiModel {
    // APPLY and REMOVE both yield an info toast carrying the campaign message, while NO_CHANGE
    // marks the cart as having no branded campaign.
    return when (brandedCampaignState) {
        BrandedCampaignState.APPLY -> BrandedCampaignUiModel(
            type = PeyaToast.ToastType.TYPE_INFO,
            message = brandedCampaignMessage
        )

        BrandedCampaignState.REMOVE -> BrandedCampaignUiModel(
            type = PeyaToast.ToastType.TYPE_INFO,
            message = brandedCampaignMessage
        )

        BrandedCampaignState.NO_CHANGE -> BrandedCampaignUiModel(
            cartHaveBrandedCampaign = false
        )
    }
}

internal fun SeeOrderInformation.asOrderInformationUiModel(): OrderInformationUiModel {
    return OrderInformationUiModel(text =
        text,
        show = show,
        totalAmount = totalAmount,
        quantityProduct = quantityProduct
        ).apply {
            // The campaign fields are plain properties, so they are assigned in apply once the
            // object exists.
            brandedCampaignState = this@asOrderInformationUiModel.brandedCampaignState
            brandedCampaignMessage = this@asOrderInformationUiModel.brandedCampaignMessage
        }
}
