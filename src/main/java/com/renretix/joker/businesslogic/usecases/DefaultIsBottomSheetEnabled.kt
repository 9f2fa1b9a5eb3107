/*
 * Reads the bottom-sheet feature flag from the FWF executor without a remote request, accepting
 * stale values, and keeps the first answer for later calls.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultIsBottomSheetEnabled(fwfExecutor: FwfExecutorImpl) : IsBottomSheetEnabled {

    private var isEnabled: Boolean? = null

    private val fwfExecutor: FwfExecutor = fwfExecutor

    override suspend fun invoke(): Boolean = isEnabled ?: suspendCancellableCoroutine { continuation ->
        fwfExecutor.getFeature(
            featureKey = "and-food-ncr-joker_bottomsheet",
            shouldSendRemoteRequest = false,
            shouldCache = true,
            shouldReturnStaleValues = true,
        ) {
            // Skips storing and resuming when the waiting caller has already been cancelled.
            if (continuation.isActive) {
                // Stored so later invocations return at once without querying the executor.
                this@DefaultIsBottomSheetEnabled.isEnabled = this.isEnabled
                continuation.resume(this.isEnabled)
            }
        }
    }
}
