package com.renretix.qc_productx.presentation.prescription

import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.servicecore.apiclients.manager.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the prescription image the user picked for the product (a JPEG of its bytes). */
class PrescriptionImagePickerStateHolder(private val client: PrescriptionImageClient) {

    suspend fun uploadImage(image: ByteArray): Result<Unit> = runCatching {
        val part = MultipartBody.Part.createFormData(PART_NAME, FILE_NAME, image.toRequestBody(IMAGE_TYPE.toMediaType()))
        when (val response = client.uploadPrescriptionImage(UPLOAD_PATH, part)) {
            is ApiResponse.Success -> Unit
            is ApiResponse.Failure -> throw IllegalStateException(response.error.message)
        }
    }

    private companion object {
        const val UPLOAD_PATH = "v1/pharma/prescriptions/image"
        const val PART_NAME = "file"
        const val FILE_NAME = "prescription.jpg"
        const val IMAGE_TYPE = "image/jpeg"
    }
}
