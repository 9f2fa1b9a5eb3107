package com.renretix.navigation_menu.domain.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Reads the flag [flagName] through the app's flag executor. */
class FwfFlagService(private val executor: FwfExecutor, private val flagName: String) : FlagService, FeatureFlagProvider {

    override suspend fun fetchFlag(): FeatureFlag = suspendCancellableCoroutine { continuation ->
        executor.getFeature(flagName) { result ->
            if (continuation.isActive) continuation.resume(FeatureFlag(result.variation, result.isEnabled))
        }
    }

    override suspend fun getABFeatureFlag(): FeatureFlag = fetchFlag()
}
