/*
 * Tracks the image picker opening for a product and image index, then asks the view to start a
 * prescription upload.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.ImagePickerOpenInteraction

internal suspend fun onImagePickerOpen(model: QCProductXViewModel, properties: ImagePickerOpenInteraction) {
    model.tracker.trackImagePickerOpen(
        properties.productId,
        properties.imageIndex,
    )
    model.viewInteractionChannel.emit(ViewEvent.PrescriptionUpload)
}
