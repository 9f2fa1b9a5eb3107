/*
 * Retrofit declaration of the prescription upload: a multipart POST of a single file part, with
 * the client GUID as the last path segment, emitting a PrescriptionResult Observable.
 */
package com.renretix.prescription

import com.renretix.services.core.ServiceInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

@ServiceInfo(name = "PrescriptionServiceInterface", url = "https://mobile-api.foodapp.example/mobile/v1/")
interface PrescriptionServiceInterface {

    @Multipart
    @POST("orderImages/{clientGuid}")
    fun postPrescription(@Path("clientGuid") clientGuid: String, @Part file: MultipartBody.Part): Observable<PrescriptionResult>

}
