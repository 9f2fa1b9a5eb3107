/*
 * Sealed two-case outcome: Success holds non-null data, Failed holds a ServiceError instead.
 */
package com.renretix.alchemist.lite.services.result

import com.renretix.models.errors.ServiceError

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failed(val error: ServiceError) : Result<Nothing>()
}
