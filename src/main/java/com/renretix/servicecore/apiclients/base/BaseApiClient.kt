package com.renretix.servicecore.apiclients.base

import com.renretix.models.response.Response
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * The base of the app's API clients: the Retrofit service factory ([apiClient]), the call runner
 * ([apiManager]) and the error mapper ([serviceErrorManager]) each client calls through.
 */
abstract class BaseApiClient(
    protected val apiClient: ApiClient,
    protected val apiManager: ApiManager,
    protected val serviceErrorManager: ServiceErrorManager,
) {

    /**
     * Runs one service call: its body as [Response.Success]; an empty body or any throwable other than
     * a [CancellationException] (which is rethrown) as [Response.Failed] with the error
     * [serviceErrorManager] makes of it.
     */
    protected suspend fun <T : Any> safeApiCall(call: suspend () -> T?): Response<T> =
        try {
            call()?.let { Response.Success(it) }
                ?: Response.Failed(serviceErrorManager.process(IllegalStateException("empty response body")))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Response.Failed(serviceErrorManager.process(throwable))
        }
}
