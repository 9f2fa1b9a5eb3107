/*
 * Bridges FwfExecutor's callback-based flag lookup into coroutines. Both public methods go through
 * checkFlag, which suspends the caller until the executor's callback supplies an FwfResult.
 * isFlagEnable keeps only that result's enabled state, while getFlagResult returns it whole.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.managers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GroceriesGenericFwfManagerImpl(
    private val fwfExecutor: FwfExecutor
) : GroceriesGenericFwfManager {

    /**
     * Suspends until the executor's callback delivers the result for this flag, always tracking
     * the lookup.
     */
    private suspend fun checkFlag(flag: String): FwfResult =
        suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(feature = flag, trackResponse = true) { flagEnable ->
                if (continuation.isActive) {
                    // Resuming only while active drops a callback that arrives after cancellation,
                    // or a repeated callback, because a continuation may be resumed at most once.
                    continuation.resume(flagEnable)
                }
            }
        }

    override suspend fun isFlagEnable(
        flag: String,
        refreshValue: Boolean,
        track: Boolean,
        defaultValue: Boolean
    ) = checkFlag(flag).isEnabled

    override suspend fun getFlagResult(
        flag: String,
        refreshValue: Boolean,
        track: Boolean,
        defaultValue: Boolean
    ) = checkFlag(flag)
}
