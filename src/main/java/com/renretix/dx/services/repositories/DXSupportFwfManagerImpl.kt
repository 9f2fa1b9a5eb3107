/*
 * Turns the callback-based feature lookup of FwfExecutor into a suspending call. When the
 * precondition holds, the coroutine suspends until the executor's callback delivers a result,
 * passing the flag's feature, default and forceRequest. Otherwise it returns at once an FwfResult
 * built only from the flag's name.
 */
package com.renretix.dx.services.repositories

import com.renretix.dx.businesslogic.entities.DXFwfFeatures
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
class DXSupportFwfManagerImpl(private val fwfExecutor: FwfExecutor) : DXSupportFwfManager {

    override suspend fun checkAndExecute(precondition: Boolean, flag: DXFwfFeatures, forceRequest: Boolean) : FwfResult {
        return when {
            precondition -> suspendCancellableCoroutine { continuation ->
                fwfExecutor.getFeature(
                    feature = flag.feature,
                    defaultValue = flag.default,
                    forceRequest = forceRequest
                ) { result ->
                    if (continuation.isActive) {
                        // Resumes only while the coroutine is still active, so a callback that
                        // arrives after cancellation is ignored.
                        continuation.resume(result, null)
                    }
                }
            }

            else -> FwfResult(flag.name)
        }
    }
}
