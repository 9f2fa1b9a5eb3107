package com.garsatia.sdk.services

import com.garsatia.sdk.models.Payload
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The service's endpoints, relative to the SDK's base URL. */
internal interface EndpointService {
    @POST("{path}")
    fun doData(@Header("Authorization") authorization: String, @Path(value = "path", encoded = true) path: String, @Body data: Any?): Call<ResponseBody>

    @POST("fingerprint")
    fun sendFingerprint(@Header("Authorization") authorization: String, @Body body: Payload): Call<ResponseBody>
}
