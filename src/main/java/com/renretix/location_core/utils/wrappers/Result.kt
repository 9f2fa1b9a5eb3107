/*
 * Outcome wrapper: Success holds a non-null value, and Failure holds an optional ServiceError.
 */
package com.renretix.location_core.utils.wrappers

import com.renretix.models.errors.ServiceError

sealed class Result<out T> {
    data class Success<T : Any>(val value: T) : Result<T>()
    data class Failure(val error: ServiceError? = null) : Result<Nothing>()
}
