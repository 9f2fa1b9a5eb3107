/*
 * Looks up the organic-flow feature flag without a remote request, accepting stale values, and
 * remembers the first answer so later calls return it without suspending.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DefaultIsJokerOrganicEnabled(fwfExecutor: FwfExecutorImpl) : IsJokerOrganicEnabled {

    private var isEnabled: Boolean? = null

    private val fwfExecutor: FwfExecutor = fwfExecutor

    /**
     * While nothing is stored, the caller suspends until the executor's callback runs.
     */
    override suspend fun invoke(): Boolean = isEnabled ?: suspendCancellableCoroutine { continuation ->
        fwfExecutor.getFeature(
            featureKey = "and-food-ncr-df_organic_flow",
            shouldSendRemoteRequest = false,
            shouldCache = true,
            shouldReturnStaleValues = true,
        ) {
            // An inactive continuation means the caller was cancelled, so nothing is stored or
            // resumed.
            if (continuation.isActive) {
                this@DefaultIsJokerOrganicEnabled.isEnabled = this.isEnabled
                continuation.resume(this.isEnabled)
            }
        }
    }
}
