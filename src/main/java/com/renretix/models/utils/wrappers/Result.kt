package com.renretix.models.utils.wrappers

import com.renretix.models.errors.ServiceError

/**
 * With covariant T and Failure typed as Result<Nothing>, a Failure fits any Result<T>.
 */
sealed class Result<out T> {

    /**
     * Encapsulates the data with the success status
     *
     * @param value data to be returned in the response
     */
    data class Success<out T : Any>(val value: T) : Result<T>()

    /**
     * Contains the errors in case the http request fails
     *
     * @param error ServiceError to be returned in the response
     */
    data class Failure(val error: ServiceError? = null) : Result<Nothing>()
}
