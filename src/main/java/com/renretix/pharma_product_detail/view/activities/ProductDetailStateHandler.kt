/*
 * Applies a product detail view state: when it carries a prescription id, delivery info built from
 * the activity's UI params and that id is saved and the action handlers are set up, and otherwise
 * the screen goes to Error.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailViewState
import models.DeliveryInfoModel

private class ProductDetailStateHandler(private val activity: ComposeProductDetailActivity) :
    (ProductDetailViewState) -> Unit {

    override fun invoke(state: ProductDetailViewState) {
        // The presence of a prescription id alone picks the branch; requiresPrescription is only
        // stored, never checked here.
        state.prescriptionId?.also { prescriptionId ->
            with(activity) {
                alchemistRepository.saveDeliveryInfo(
                    DeliveryInfoModel(
                        companyId = uiParams.companyId,
                        vendorId = uiParams.vendorId,
                        selectedPrescriptionId = prescriptionId,
                        addressId = uiParams.addressId,
                        prescriptionRequired = state.requiresPrescription
                    )
                )
                setupActionHandlers()
            }
        } ?: run {
            activity.productConfigurationViewModel.setViewStatus(ViewStatus.Error)
        }
    }
}
