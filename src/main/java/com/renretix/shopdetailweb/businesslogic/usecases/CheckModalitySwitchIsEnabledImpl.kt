/*
 * Reads the shop cart switch redesign feature flag through the callback-based `FwfExecutor` and
 * exposes the result as a suspend call.
 */
package com.renretix.shopdetailweb.businesslogic.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.shopdetailweb.commons.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CheckModalitySwitchIsEnabledImpl(
    private val fwfExecutor : FwfExecutor
) : CheckModalitySwitchIsEnabled {
    /**
     * Suspends until the feature callback fires; if the callback is never invoked, the caller
     * stays suspended until it is cancelled.
     */
    override suspend fun isModalitySwitchEnabled(): Boolean =
        suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                FeatureFlag.AND_FOOD_BX_SHOPCART_SWITCH_REDESIGN.value,
                defaultValue = false,
                forceRequest = false,
            ) {
                // Skips resuming once the coroutine is no longer active, such as after
                // cancellation, so a late callback does not try to resume it.
                if (continuation.isActive) {
                    continuation.resume(it.isEnabled)
                }
            }
        }
}
