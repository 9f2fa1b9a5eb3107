package com.taltedex.adtechsdk.data.extension

import com.taltedex.adtechsdk.infrastructure.util.NetworkTransportException
import com.taltedex.adtechsdk.domain.model.ApiError
import com.taltedex.adtechsdk.domain.model.ApiResult
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** Runs [block] and wraps its value, or the error it throws, into an [ApiResult]. */
internal suspend fun <T : Any> awaitResult(block: suspend () -> T): ApiResult<T> {
    // Every throwable except cancellation becomes a Failure rather than propagating.
    return try {
        val data = block()
        ApiResult.Success(data)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        ApiResult.Failure(t.asError())
    }
}

/**
 * HTTP errors keep their status code; transport failures map to NetworkError; everything else is
 * UnknownError.
 */
private fun Throwable.asError(): ApiError {
    return when (this) {
        is HttpException -> {
            code().let { ApiError.HttpError(it, this) }
        }
        is NetworkTransportException -> {
            ApiError.NetworkError(this)
        }
        else -> {
            ApiError.UnknownError(this)
        }
    }
}
