/*
 * Turns the executor's callback-based flag lookup into a suspend call that waits for the callback
 * and keeps only the enabled state.
 */
package com.renretix.my_account.common.infrastructure

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeatureFlagServiceImpl(private val fwfExecutor: FwfExecutor) : FeatureFlagService {

    /**
     * Suspends until the flag executor answers for [flag].
     */
    override suspend fun getFeatureFlag(flag: String): FeatureFlag = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(flag) {
            // A continuation resumes once; a second callback for the same request would throw
            // IllegalStateException.
            continuation.resume(FeatureFlag(isEnabled = it.isEnabled))
        }
    }
}
