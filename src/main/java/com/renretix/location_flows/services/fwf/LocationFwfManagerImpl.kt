/*
 * Turns the callback-based FwfExecutor into suspend functions, so a caller waits for a single
 * feature-flag answer. Both methods make the same getFeature call, with fixed second and third
 * arguments and the caller's forceRequest.
 */
package com.renretix.location_flows.services.fwf

import com.renretix.location_core.services.fwf.LocationFwfFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFwfManagerImpl(private val fwfExecutor: FwfExecutor) : LocationFwfManager {

    override suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean): FwfResult =
        suspendCoroutine {
            // The callback must resume exactly once: a second call throws IllegalStateException,
            // and no call leaves the coroutine suspended.
            fwfExecutor.getFeature(flag.value, false, true, forceRequest) { result -> it.resume(result) }
        }

    override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean =
        suspendCoroutine {
            fwfExecutor.getFeature(flag.value, false, true, forceRequest) { result ->
                it.resume(result.isEnabled)
            }
        }

}
