package com.renretix.qc_productx.presentation.prescription

import com.renretix.pharma_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.pharma_product_detail.services.apiclient.PrescriptionImageClient
import network.ApiResult

/** Uploads the prescription image the user picked for the product (a JPEG of its bytes). */
class PrescriptionImagePickerStateHolder(client: PrescriptionImageClient) {
    private val upload = UploadPrescriptionImage(client)

    suspend fun uploadImage(image: ByteArray): Result<Unit> = runCatching {
        when (val result = upload(UPLOAD_PATH, image, FILE_NAME)) {
            is ApiResult.ProductConfigurationSuccess -> Unit
            is ApiResult.Failure -> throw IllegalStateException(result.exception.errorMessage)
        }
    }

    private companion object {
        const val UPLOAD_PATH = "v1/pharma/prescriptions/image"
        const val FILE_NAME = "prescription.jpg"
    }
}
