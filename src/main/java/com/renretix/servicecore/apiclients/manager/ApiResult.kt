package com.renretix.servicecore.apiclients.manager

import com.renretix.models.errors.ServiceError

/**
 * Holds either a successful body or a ServiceError; ERROR needs a non-null type parameter, SUCCESS
 * does not.
 */
internal sealed class ApiResult<out T : Any?> {
    class SUCCESS<out T>(val result: T) : ApiResult<T>()
    class ERROR<out T : Any>(val serviceError: ServiceError) : ApiResult<T>()
}
