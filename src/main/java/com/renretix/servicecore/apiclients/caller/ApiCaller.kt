/*
 * Passes a Deferred API call to solverHelper, naming IO as the job dispatcher and MAIN as the
 * observer dispatcher, and forwards the error callback and logging flag unchanged.
 */
package com.renretix.servicecore.apiclients.caller

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.solver.solverHelper
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class ApiCaller @Inject constructor() {
    /**
     * A safe call wraps onSuccess, so a null onSuccess still gives solverHelper a non-null success
     * lambda that does nothing.
     */
    fun <T> call(
        apiInterface: Deferred<T>,
        logException: Boolean = false,
        onError: ((exception: Throwable) -> Unit)? = null,
        onSuccess: ((result: T) -> Unit)?
    ) = solverHelper(
        currentJob = apiInterface,
        dispatcherJob = DispatcherType.IO,
        dispatcherObserver = DispatcherType.MAIN,
        exceptionHandler = onError,
        logException = logException,
        success = { result: T ->
            onSuccess?.invoke(result)
        }
    )
}
