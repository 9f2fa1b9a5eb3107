package com.renretix.servicecore.apiclients.manager

import com.renretix.models.errors.KnowErrors
import com.renretix.servicecore.internal.utils.NoNetworkException
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A service call whose outcome always arrives as a successful [ApiResult]: the body as Success,
 * an HTTP error (code = status) or a call that got no reply (codes of [KnowErrors]) as Failure.
 */
internal class ApiResultCall<R : Any, W>(
    private val delegate: Call<R>,
    private val wrap: (ApiResult<R>) -> W,
) : Call<W> {

    override fun enqueue(callback: Callback<W>) {
        delegate.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                callback.onResponse(this@ApiResultCall, Response.success(wrap(toResult(response))))
            }

            override fun onFailure(call: Call<R>, throwable: Throwable) {
                callback.onResponse(this@ApiResultCall, Response.success(wrap(failure(throwable))))
            }
        })
    }

    override fun execute(): Response<W> = Response.success(
        wrap(try {
            toResult(delegate.execute())
        } catch (exception: Exception) {
            failure(exception)
        })
    )

    // An empty successful reply (ApiResult<Void>, 204) arrives as Success(null).
    @Suppress("UNCHECKED_CAST")
    private fun toResult(response: Response<R>): ApiResult<R> =
        if (response.isSuccessful) {
            ApiResult.Success(response.body()) as ApiResult<R>
        } else {
            val status = response.code()
            ApiResult.Failure(ApiError(response.message(), status, status, response.errorBody()?.string()))
        }

    private fun failure(throwable: Throwable): ApiResult<R> {
        val code = when (throwable) {
            is NoNetworkException -> KnowErrors.APP_NO_NETWORK
            is IOException -> KnowErrors.APP_UNAVAILABLE_CONNECTION
            else -> KnowErrors.APP_UNHANDLED_ERROR
        }
        return ApiResult.Failure(ApiError(throwable.message, code, code, cause = throwable))
    }

    override fun clone(): Call<W> = ApiResultCall(delegate.clone(), wrap)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
