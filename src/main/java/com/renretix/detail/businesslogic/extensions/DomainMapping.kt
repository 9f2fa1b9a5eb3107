/*
 * Maps between product-detail domain and UI models. It turns a product list row back into a
 * Product and order information into its UI model. It also turns that UI model's branded-campaign
 * state into a toast model.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.entities.domain.Product
import com.renretix.detail.entities.domain.SeeOrderInformation
import com.renretix.detail.entities.ui.BrandedCampaignUiModel
import com.renretix.detail.entities.ui.OrderInformationUiModel
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.models.cart.data.BrandedCampaignState
import com.renretix.models.models.shopping.product.asOriginal

internal fun ProductListUiModel.asDomainModel(): Product =
    Product(this.id, this.shopId, this.menuProduct.asOriginal())

internal fun SeeOrderInformation.asOrderInformationUiModel() =
    OrderInformationUiModel(this.text, this.show, this.totalAmount, this.quantityProduct).also {
        // The branded-campaign state and message are set after construction so that
        // asBrandedCampaignUiModel can read them later.
        it.brandedCampaignState = this.brandedCampaignState
        it.brandedCampaignMessage = this.brandedCampaignMessage
    }

/**
 * APPLY and REMOVE both yield an info toast titled with the campaign message, while NO_CHANGE
 * yields a model with show set to false.
 */
internal fun OrderInformationUiModel.asBrandedCampaignUiModel() = when(this.brandedCampaignState){
    BrandedCampaignState.APPLY -> {
        BrandedCampaignUiModel(type = PeyaToast.ToastType.TYPE_INFO, title = this.brandedCampaignMessage)
    }
    BrandedCampaignState.REMOVE -> {
        BrandedCampaignUiModel(type = PeyaToast.ToastType.TYPE_INFO, title = this.brandedCampaignMessage)
    }
    BrandedCampaignState.NO_CHANGE -> {
        BrandedCampaignUiModel(show = false)
    }
}
