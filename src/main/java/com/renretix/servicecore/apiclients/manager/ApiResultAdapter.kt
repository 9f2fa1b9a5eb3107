package com.renretix.servicecore.apiclients.manager

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Tells Retrofit to parse the body as successType and wraps each Call so it yields ApiResult
 * instead of the raw body.
 */
internal class ApiResultAdapter<R : Any>(private val successType: Type) :
    CallAdapter<R, Call<ApiResult<R>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<R>): Call<ApiResult<R>> = ApiResultCall(call)
}
