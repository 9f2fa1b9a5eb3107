/*
 * Reads the free delivery fee feature flag through the callback-based executor and turns its
 * answer into a suspending Boolean.
 */
package com.renretix.delivery_expectations.businesslogic.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import featureflags.FwfFeature
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FreeDeliveryFeeFlagManagerImp(
    private val fwfExecutor: FwfExecutor,
) : FreeDeliveryFeeFlagManager {
    override suspend fun isFlagEnabled(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val onResult = { fwfFeature: FwfFeature ->
                if (continuation.isActive) {
                    // Resumes only while the continuation is active, so a callback after
                    // cancellation or after a first result is ignored.
                    continuation.resume(fwfFeature.isEnabled())
                }
            }

            val key = ShopDetailFlags.AND_GROCERIES_FREE_DELIVERY_FEE.flagName
            fwfExecutor.getFeature(onResult, key)
        }
}
