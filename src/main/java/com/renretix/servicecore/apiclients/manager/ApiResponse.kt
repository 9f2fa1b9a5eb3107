package com.renretix.servicecore.apiclients.manager

/**
 * The older name of a service call's outcome, returned by the interfaces written against it: the
 * parsed body as [Success], or an [ApiError] as [Failure]. Retrofit fills it the same way as
 * [ApiResult] (see ApiResultAdapterFactory).
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val value: T) : ApiResponse<T>() {
        val data: T get() = value
    }

    data class Failure(val error: ApiError) : ApiResponse<Nothing>() {
        val value: ApiError get() = error
    }
}
