package com.renretix.servicecore.apiclients.manager

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Tells Retrofit to parse the body as successType and wraps each Call so it yields ApiResult
 * (or, through [wrap], the ApiResponse the interface returns) instead of the raw body.
 */
internal class ApiResultAdapter<R : Any, W>(
    private val successType: Type,
    private val wrap: (ApiResult<R>) -> W,
) : CallAdapter<R, Call<W>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<R>): Call<W> = ApiResultCall(call, wrap)
}
