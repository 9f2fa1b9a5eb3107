/*
 * Wraps the callback-based feature lookup of FwfExecutor in suspend functions, so coroutine
 * callers can await a result for a LocationFwfFlags node. Both methods send the same request with
 * hasToPop false and isV3 true, and pass forceNavigate through. They differ only in what they
 * resume with: the whole FeatureContext or just its enabled flag.
 */
package com.renretix.location_flows.core.services.sources.remote

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import featureflags.FeatureContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFwfRemoteDataSource internal constructor(
    private val fwfExecutor: FwfExecutor,
) {
    /**
     * Suspends until the executor calls back, then resumes with the callback's receiver, the
     * FeatureContext. If the callback never fires, the caller stays suspended, and a second call
     * would throw IllegalStateException.
     */
    suspend fun getResultFeature(
        flags: LocationFwfFlags,
        forceNavigate: Boolean,
    ): FeatureContext =
        suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                nodeId = flags.value,
                hasToPop = false,
                isV3 = true,
                forceNavigate = forceNavigate,
            ) {
                return@getFeature continuation.resume(this)
            }
        }

    suspend fun requestFeature(
        flags: LocationFwfFlags,
        forceNavigate: Boolean,
    ): Boolean =
        suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                nodeId = flags.value,
                hasToPop = false,
                isV3 = true,
                forceNavigate = forceNavigate,
            ) {
                // Resumes with isEnabled() read from the callback's receiver, so callers get only
                // the Boolean.
                return@getFeature continuation.resume(isEnabled())
            }
        }
}
