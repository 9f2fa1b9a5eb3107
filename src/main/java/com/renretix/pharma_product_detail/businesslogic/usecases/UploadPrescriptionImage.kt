package com.renretix.pharma_product_detail.businesslogic.usecases

import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import com.renretix.pharma_product_detail.services.dtos.PrescriptionUploadResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse
import java.io.File
import network.ApiException
import network.ApiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the prescription image at [relativePath] (the picked file) to the upload [callback] the picker component gave. */
class UploadPrescriptionImage(private val client: PrescriptionImageClient) {

    suspend operator fun invoke(callback: String, relativePath: String): ApiResult<PrescriptionUploadResponse> {
        val file = File(relativePath)
        return upload(callback, MultipartBody.Part.createFormData(PART_NAME, file.name, file.asRequestBody(IMAGE_TYPE.toMediaType())))
    }

    /** Uploads the picked image's [image] bytes, as the file [fileName], to [callback]. */
    suspend operator fun invoke(callback: String, image: ByteArray, fileName: String): ApiResult<PrescriptionUploadResponse> =
        upload(callback, MultipartBody.Part.createFormData(PART_NAME, fileName, image.toRequestBody(IMAGE_TYPE.toMediaType())))

    private suspend fun upload(callback: String, part: MultipartBody.Part): ApiResult<PrescriptionUploadResponse> =
        when (val response = client.uploadPrescriptionImage(callback, part)) {
            is ApiResponse.Success -> ApiResult.ProductConfigurationSuccess(response.data)
            is ApiResponse.Failure -> ApiResult.Failure(ApiException(response.error.code, response.error.message))
        }

    private companion object {
        const val PART_NAME = "file"
        const val IMAGE_TYPE = "image/jpeg"
    }
}
