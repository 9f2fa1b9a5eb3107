package com.renretix.servicecore.apiclients.manager

/**
 * Outcome of a service call: the parsed body as [Success], or an [ApiError] as [Failure].
 * Success also answers to data and Failure to value, the names some callers read them by.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>() {
        val data: T get() = value
    }

    data class Failure(val error: ApiError) : ApiResult<Nothing>() {
        val value: ApiError get() = error
    }
}
