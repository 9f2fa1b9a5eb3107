package com.renretix.commons.flows

import android.app.Activity
import com.renretix.models.errors.ServiceError
import com.renretix.home.network.InitialDataResult

/**
 * Defaults differ between methods: initializeAndExecute runs the bulk Fwf step by default,
 * resolveLocation skips it.
 */
interface InitializationManager {
    /**
     * Runs the initialization process and executes [success] when it finishes.
     *
     * @param activity The activity that calls the Initialization Process.
     * @param success The lambda function to execute on success.
     */
    fun initializeAndExecute(activity: Activity, success: () -> Unit, stepBulkFwfInitialization: Boolean = true)

    /**
     * Activity and error callback are optional; with no error lambda, failures have no callback to
     * reach.
     */
    fun resolveLocation(
        success: () -> Unit,
        activity: Activity? = null,
        error: ((Throwable) -> Unit)? = null,
        stepBulkFwfInitialization: Boolean = false
    )

    /**
     * Failures surface as ServiceError here, unlike resolveLocation which passes a Throwable.
     */
    fun resolveInitialData(
        success: (InitialDataResult) -> Unit,
        activity: Activity? = null,
        error: ((ServiceError) -> Unit)? = null
    )
}
