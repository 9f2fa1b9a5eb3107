/*
 * Holds a service call's outcome: Success carries non-null output; Failed and the deprecated Error
 * extend Response<Nothing>, so covariance fits them into any Response<T>.
 */
package com.renretix.models.response

import com.renretix.models.errors.ConnectionError
import com.renretix.models.errors.ServiceError

sealed class Response<out T> {
    data class Success<T : Any>(val output: T) : Response<T>()
    data class Failed(val error: ServiceError) : Response<Nothing>()

    @Deprecated("support old error model")
    data class Error(val error: ConnectionError) : Response<Nothing>()
}
