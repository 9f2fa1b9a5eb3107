/*
 * Reads the kill-chain landing feature flag through the feature executor, passing false as the
 * default, and suspends until the executor's callback delivers the enabled value.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.food_discovery.commons.FeatureFlag
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

class IsKillChainLandingEnabledImpl(private val fwfExecutor: FwfExecutor)
    : IsKillChainLandingEnabled {
    override suspend operator fun invoke(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                featureName = FeatureFlag.AND_KILL_CHAIN_LANDING_ENABLED.value,
                defaultEnabled = false,
                calledFromBackground = true,
                showInViewProgress = false
            ) {
                // Resuming the continuation is what ends the suspension; if the callback never
                // runs, the caller stays suspended until cancelled.
                continuation.resumeWith(Result.success(enabled))
            }
        }
    }
}
