/*
 * Models an outcome as either a Success carrying non-null data or a Failed carrying a
 * ServiceError.
 */
package com.renretix.shoplist.services.core.result

import com.renretix.models.errors.ServiceError

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    data class Failed(val error: ServiceError) : Result<Nothing>()
}
