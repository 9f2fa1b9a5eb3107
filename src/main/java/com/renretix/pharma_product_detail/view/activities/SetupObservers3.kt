/*
 * Watches prescription upload states and shows an informative snackbar with the localized
 * upload-error text for Error only. Every other state is ignored.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.pharma_product_detail.R
import com.renretix.pharma_product_detail.businesslogic.viewmodels.PrescriptionUploadState

/**
 * Sets up observer for prescription upload state events.
 * Displays an informative snackbar when prescription upload fails.
 */
internal class SetupObservers3(
    private val activity: BottomSheetProductDetailActivity
) : Function1<PrescriptionUploadState, Unit> {
    override fun invoke(state: PrescriptionUploadState) {
        with(activity) {
            // Error is matched by equality, not with is, and the message always comes from a fixed
            // string resource rather than from the state.
            when (state) {
                PrescriptionUploadState.Error -> {
                    val message = activity.getString(R.string.prescription_upload_error_message)
                    showSnackBar(
                        status = SnackBarStyle.State.informative,
                        message = message
                    )
                }
                else -> {
                }
            }
        }
    }
}
