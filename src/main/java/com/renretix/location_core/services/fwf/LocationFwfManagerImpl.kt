/*
 * Turns a callback-based feature-flag executor into suspend functions. getResultFeature passes the
 * flag's key and the force choice to the executor, then suspends until the callback delivers a
 * result. requestFeature reduces that result to a single enabled check.
 */
package com.renretix.location_core.services.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFwfManagerImpl @Inject constructor(private val fwfExecutor: FwfExecutor) : LocationFwfManager {

    override suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean): FwfResult? {
        // If the executor never calls back, the caller stays suspended.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                flag.value,
                false,
                true,
                forceRequest,
            ) {
                // Resumes with the callback's result; a second callback would throw, since a
                // continuation resumes only once.
                continuation.resume(it)
            }
        }
    }

    /**
     * A null result counts as disabled, and so does isEnabled being anything other than true.
     */
    override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean =
        getResultFeature(flag, forceRequest)?.isEnabled == true
}
