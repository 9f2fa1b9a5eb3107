package com.renretix.location_core.domain.entities

import com.renretix.models.errors.ServiceError

/**
 * Outcome of a location or address repository call: the value on success, or the service error
 * (possibly none) on failure.
 */
sealed class AddressRepositoryResult<out T> {
    data class Success<out T>(val value: T) : AddressRepositoryResult<T>() {
        val data: T
            get() = value
    }

    data class Error(val error: ServiceError? = null) : AddressRepositoryResult<Nothing>()
}
