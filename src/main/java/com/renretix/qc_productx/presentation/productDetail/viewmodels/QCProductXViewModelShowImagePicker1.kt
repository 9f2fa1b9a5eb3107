/*
 * Holds the view model and an image picker event; when invoked from a coroutine it emits the
 * event's value into showImagePickerChannel.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import events.ProductXEvent.ShowImagePickerEvent

private class QCProductXViewModelShowImagePicker1(
    private val model: QCProductXViewModel,
    private val event: ShowImagePickerEvent,
) {
    suspend operator fun invoke() = model.showImagePickerChannel.emit(event.value)
}
