package com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker

import com.renretix.pharma_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import network.ApiResult

/** How a prescription upload ended. */
sealed class PrescriptionImagePickerResult {
    object Uploaded : PrescriptionImagePickerResult()
    object NoCallback : PrescriptionImagePickerResult()
    data class Failed(val message: String?) : PrescriptionImagePickerResult()
}

/**
 * The page's prescription image pickers: the upload callback each picker component registers (by its state key), and
 * the upload of the picked image (the file at the path the picker gives) to the callback registered last.
 */
class PrescriptionImagePickerStateHolder(client: PrescriptionImageClient) {
    private val callbacks = linkedMapOf<String, String>()
    private val upload = UploadPrescriptionImage(client)

    fun registerCallback(stateKey: String, callback: String) {
        callbacks.remove(stateKey)
        callbacks[stateKey] = callback
    }

    suspend fun uploadImage(relativePath: String): PrescriptionImagePickerResult {
        val callback = callbacks.values.lastOrNull() ?: return PrescriptionImagePickerResult.NoCallback
        return when (val result = runCatching { upload(callback, relativePath) }.getOrNull()) {
            is ApiResult.ProductConfigurationSuccess -> PrescriptionImagePickerResult.Uploaded
            is ApiResult.Failure -> PrescriptionImagePickerResult.Failed(result.exception.errorMessage)
            null -> PrescriptionImagePickerResult.Failed(null)
        }
    }
}
