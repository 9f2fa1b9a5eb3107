package com.renretix.new_verticals_home.services.core

import com.renretix.models.errors.ServiceError

/**
 * Sealed outcome: Success holds non-null data, and Failed holds a ServiceError and, as
 * Result<Nothing>, fits any Result<T>.
 */
sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Failed(val error: ServiceError) : Result<Nothing>()
}
