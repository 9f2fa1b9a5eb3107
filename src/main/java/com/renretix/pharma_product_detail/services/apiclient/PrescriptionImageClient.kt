/*
 * Declares a multipart Retrofit POST that uploads a prescription image to a caller-supplied
 * relative path on the base gateway. The part arrives as a ready MultipartBody.Part, so the caller
 * sets its form name and file name, and the reply is a PrescriptionUploadResponse.
 */
package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.pharma_product_detail.services.dtos.PrescriptionUploadResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface PrescriptionImageClient {

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @Multipart
    @POST
    suspend fun uploadPrescriptionImage(
        @Url relativePath: String,
        @Part requestBody: MultipartBody.Part,
    ): ApiResponse<PrescriptionUploadResponse>
}
