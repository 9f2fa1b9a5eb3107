/*
 * Uploads the image path carried by the event through the prescription repository, then either
 * updates the footer state or emits an error and reports it.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.prescription.PrescriptionResult
import errors.ErrorType
import events.ProductXEvent.UploadPrescriptionImageEvent

private class QCProductXViewModelUploadPrescriptionImage1(
    private val model: QCProductXViewModel,
    private val event: UploadPrescriptionImageEvent
) {
    suspend operator fun invoke() {
        val imagePath = event.value
        val result = model.prescriptionRepository.uploadPrescriptionImage(imagePath)
        // Only an exact Success result sets the footer to loading; any other result emits
        // GenericError first and then reports the upload error.
        if (result == PrescriptionResult.Success) {
            model.itemListFooterStateHolder.setLoading(true)
        } else {
            model.viewInteractionChannel.emit(ViewEvent.GenericError)
            model.reporter.report(ErrorType.PrescriptionUpload, "prescription image upload error")
        }
    }
}
