/*
 * Watches product detail events and shows an informative snackbar with the prescription upload
 * error text only for PrescriptionUploadError, while null and every other event are ignored.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.pharma_product_detail.R
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailEvent

private class PrescriptionUploadEventHandler(private val activity: ComposeProductDetailActivity) :
    (ProductDetailEvent?) -> Unit {

    override fun invoke(event: ProductDetailEvent?) {
        when (event) {
            ProductDetailEvent.PrescriptionUploadError -> {
                activity.showInformativeSnackBar(
                    activity.getString(R.string.prescription_upload_error_message)
                )
            }
            else -> Unit
        }
    }
}
