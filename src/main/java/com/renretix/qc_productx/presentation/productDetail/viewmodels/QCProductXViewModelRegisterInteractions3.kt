/*
 * Adapts the view model's onImagePickerOpen to a one-argument function, passing the prescription
 * image picker properties through unchanged so the view model decides what happens next.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.OpenPrescriptionImagePickerProperties

private class QCProductXViewModelRegisterInteractions3(
    private val receiver: QCProductXViewModel
) : Function1<OpenPrescriptionImagePickerProperties, Unit> {
    override fun invoke(properties: OpenPrescriptionImagePickerProperties): Unit = receiver.onImagePickerOpen(properties)
}
