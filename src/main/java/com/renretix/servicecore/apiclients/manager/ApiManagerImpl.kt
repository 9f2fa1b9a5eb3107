package com.renretix.servicecore.apiclients.manager

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.erros.ServiceErrorManager
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Runs each request through [ApiCaller]; a failure reaches onError as the [ServiceError] that
 * [ServiceErrorManager] makes of it, and onFinish runs after either callback.
 */
class ApiManagerImpl @Inject constructor(
    private val apiCaller: ApiCaller,
    private val serviceErrorManager: ServiceErrorManager
) : ApiManager {

    override fun <T : Any> call(
        apiInterface: Deferred<T>,
        onError: ((serviceError: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((result: T) -> Unit)?
    ) = call(apiInterface, false, onError, onFinish, onSuccess)

    override fun <T : Any> call(
        apiInterface: Deferred<T>,
        logException: Boolean,
        onError: ((serviceError: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((result: T) -> Unit)?
    ) {
        apiCaller.call(
            apiInterface = apiInterface,
            logException = logException,
            onError = { throwable ->
                onError?.invoke(serviceErrorManager.process(throwable))
                onFinish?.invoke()
            },
            onSuccess = { result ->
                onSuccess?.invoke(result)
                onFinish?.invoke()
            }
        )
    }

    override fun <T : Any> callResultNullable(
        apiInterface: Deferred<T>,
        onError: ((serviceError: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((result: T?, originalCode: Int?) -> Unit)?
    ) = callResultNullable(apiInterface, false, onError, onFinish, onSuccess)

    // The original code is the HTTP status when the request yields the whole retrofit Response.
    override fun <T : Any> callResultNullable(
        apiInterface: Deferred<T>,
        logException: Boolean,
        onError: ((serviceError: ServiceError) -> Unit)?,
        onFinish: (() -> Unit)?,
        onSuccess: ((result: T?, originalCode: Int?) -> Unit)?
    ) = call(apiInterface, logException, onError, onFinish) { result ->
        onSuccess?.invoke(result, (result as? Response<*>)?.code())
    }
}
