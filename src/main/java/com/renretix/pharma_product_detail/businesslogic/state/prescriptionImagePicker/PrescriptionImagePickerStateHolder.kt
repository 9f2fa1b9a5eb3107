package com.renretix.pharma_product_detail.businesslogic.state.prescriptionImagePicker

import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.servicecore.apiclients.manager.ApiResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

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
class PrescriptionImagePickerStateHolder(private val client: PrescriptionImageClient) {
    private val callbacks = linkedMapOf<String, String>()

    fun registerCallback(stateKey: String, callback: String) {
        callbacks.remove(stateKey)
        callbacks[stateKey] = callback
    }

    suspend fun uploadImage(relativePath: String): PrescriptionImagePickerResult {
        val callback = callbacks.values.lastOrNull() ?: return PrescriptionImagePickerResult.NoCallback
        val file = File(relativePath)
        val part = MultipartBody.Part.createFormData(PART_NAME, file.name, file.asRequestBody(IMAGE_TYPE.toMediaType()))
        return when (val response = runCatching { client.uploadPrescriptionImage(callback, part) }.getOrNull()) {
            is ApiResponse.Success -> PrescriptionImagePickerResult.Uploaded
            is ApiResponse.Failure -> PrescriptionImagePickerResult.Failed(response.error.message)
            null -> PrescriptionImagePickerResult.Failed(null)
        }
    }

    private companion object {
        const val PART_NAME = "file"
        const val IMAGE_TYPE = "image/jpeg"
    }
}
