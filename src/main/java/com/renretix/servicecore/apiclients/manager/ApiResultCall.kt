package com.renretix.servicecore.apiclients.manager

import com.renretix.models.errors.ServiceError
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A service call whose outcome always arrives as a successful [ApiResult]: the body as SUCCESS,
 * an HTTP error (internal code = status) or a failed call (internal code [NETWORK_ERROR]) as ERROR.
 */
internal class ApiResultCall<R : Any>(private val delegate: Call<R>) : Call<ApiResult<R>> {

    override fun enqueue(callback: Callback<ApiResult<R>>) {
        delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<R>, throwable: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(failure(throwable)))
            }
        })
    }

    override fun execute(): Response<ApiResult<R>> = Response.success(
        try {
            toResult(delegate.execute())
        } catch (exception: java.io.IOException) {
            failure(exception)
        }
    )

    private fun toResult(response: Response<R>): ApiResult<R> {
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            ApiResult.SUCCESS(body)
        } else {
            ApiResult.ERROR(ServiceError(response.code(), response.code(), response.message(), response.errorBody()?.string()))
        }
    }

    private fun failure(throwable: Throwable): ApiResult<R> =
        ApiResult.ERROR(ServiceError(NETWORK_ERROR, 0, throwable.message))

    override fun clone(): Call<ApiResult<R>> = ApiResultCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    private companion object {
        const val NETWORK_ERROR = 600
    }
}
