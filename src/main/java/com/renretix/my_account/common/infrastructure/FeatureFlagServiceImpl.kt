package com.renretix.my_account.common.infrastructure

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeatureFlagServiceImpl(private val fwfExecutor: FwfExecutor) : FeatureFlagService {

    /**
     * Suspends until the executor calls back; the local value is enabled, and networkRefresh
     * decides whether the network is asked.
     */
    override suspend fun getFeatureFlag(
        flagName: String,
        enabledFallback: Boolean,
        networkRefresh: Boolean,
    ): FeatureFlag = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(
            featureFlag = flagName,
            fallback = enabledFallback,
            enableLocal = true,
            networkRefresh = networkRefresh
        ) {
            // resume may run only once, so this callback must fire a single time per request.
            continuation.resume(FeatureFlag(enabled = this.value))
        }
    }
}
