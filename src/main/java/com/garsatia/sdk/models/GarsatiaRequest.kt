package com.garsatia.sdk.models

import com.garsatia.sdk.GarsatiaError
import com.garsatia.sdk.GarsatiaRequestCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A call to the service, sent when [enqueue] is called. */
class GarsatiaRequest internal constructor(private val call: Call<ResponseBody>) {

    @JvmOverloads
    fun enqueue(callback: GarsatiaRequestCallback? = null) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.close()
                if (response.isSuccessful) callback?.success()
                else callback?.failure(GarsatiaError("HTTP ${response.code()}"))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback?.failure(GarsatiaError(t.message ?: t.toString()))
            }
        })
    }

    fun cancel() = call.cancel()
}
