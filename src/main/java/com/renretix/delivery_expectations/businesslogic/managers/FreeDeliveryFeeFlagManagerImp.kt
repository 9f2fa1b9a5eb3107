/*
 * Wraps FwfExecutor's callback-based lookup of the groceries free delivery flag as a suspend
 * function. The caller resumes with the feature's isEnabled value.
 */
package com.renretix.delivery_expectations.businesslogic.managers

import com.renretix.delivery_expectations.businesslogic.flags.ShopDetailFlags
import com.renretix.fwf.businesslogic.executor.FwfExecutor

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FreeDeliveryFeeFlagManagerImp(private val fwfExecutor: FwfExecutor):FreeDeliveryFeeFlagManager {
    override suspend fun isFlagEnabled(): Boolean = suspendCancellableCoroutine { continuation ->
        fwfExecutor.getFeature(ShopDetailFlags.AND_GROCERIES_FREE_DELIVERY_FEE.flagName) {
            // Only an active continuation is resumed, so a result arriving after cancellation is
            // dropped.
            if (continuation.isActive) {
                continuation.resume(it.isEnabled)
            }
        }
    }
}
