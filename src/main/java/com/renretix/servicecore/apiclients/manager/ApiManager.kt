package com.renretix.servicecore.apiclients.manager

import com.renretix.models.errors.ServiceError
import kotlinx.coroutines.Deferred

interface ApiManager {
    /**
     * Overload without logException for callers that keep the default; onFinish is declared
     * alongside the result callbacks.
     */
    fun <T : Any> call(
        apiInterface: Deferred<T>,
        onError: ((serviceError: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((result: T) -> Unit)? = null
    )

    fun <T : Any> call(
        apiInterface: Deferred<T>,
        logException: Boolean = false,
        onError: ((serviceError: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((result: T) -> Unit)? = null
    )

    /**
     * This method should be used when you need to propagate the [originalCode] returned by the service.
     */
    fun <T : Any> callResultNullable(
        apiInterface: Deferred<T>,
        onError: ((serviceError: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((result: T?, originalCode: Int?) -> Unit)? = null
    )

    /**
     * This method should be used when you need to propagate the [originalCode] returned by the service.
     */
    fun <T : Any> callResultNullable(
        apiInterface: Deferred<T>,
        logException: Boolean = false,
        onError: ((serviceError: ServiceError) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onSuccess: ((result: T?, originalCode: Int?) -> Unit)? = null
    )
}
