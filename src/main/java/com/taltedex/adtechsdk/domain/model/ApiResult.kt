package com.taltedex.adtechsdk.domain.model

/** Outcome of one SDK request: its data, or the [ApiError] that stopped it. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val error: ApiError) : ApiResult<Nothing>()
}
