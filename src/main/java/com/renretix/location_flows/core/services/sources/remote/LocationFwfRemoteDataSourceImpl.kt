/*
 * Wraps the callback-based feature-flag executor in suspend functions. Each call looks up the
 * flag's value with false as the default, tracks the response and forwards forceRequest, then
 * suspends until the callback delivers a result.
 */
package com.renretix.location_flows.core.services.sources.remote

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_flows.core.services.sources.remote.models.LocationFwfFlags
import com.renretix.models.fwf.FwfResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFwfRemoteDataSourceImpl @Inject constructor(
    private val fwfExecutor: FwfExecutor,
) : LocationFwfRemoteDataSource {

    override suspend fun getResultFeature(flag: LocationFwfFlags, forceRequest: Boolean): FwfResult {
        // suspendCoroutine is resumed only from inside the callback, so the caller stays suspended
        // until the executor calls back.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flag.value, defaultValue = false, trackResponse = true, forceRequest = forceRequest) { result ->
                continuation.resume(result)
            }
        }
    }

    override suspend fun requestFeature(flag: LocationFwfFlags, forceRequest: Boolean): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flag.value, defaultValue = false, trackResponse = true, forceRequest = forceRequest) { result ->
                continuation.resume(result.isEnabled)
            }
        }
    }
}
