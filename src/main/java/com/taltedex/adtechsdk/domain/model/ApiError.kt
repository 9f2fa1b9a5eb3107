package com.taltedex.adtechsdk.domain.model

/** Why a request failed: the server's status, the transport, or anything else. */
sealed class ApiError {
    abstract val cause: Throwable

    data class HttpError(val code: Int, override val cause: Throwable) : ApiError()
    data class NetworkError(override val cause: Throwable) : ApiError()
    data class UnknownError(override val cause: Throwable) : ApiError()

    fun throwable(): Throwable = cause
}
