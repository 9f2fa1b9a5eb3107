package com.renretix.authentication_management.fwf.launch


import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the feature flag result is delivered.
 */
internal suspend fun FwfLauncher.getABFeatureFlag(flag: String, defaultValue: Boolean): FeatureFlagResult =
    suspendCancellableCoroutine { continuation: CancellableContinuation<FeatureFlagResult> ->
        featureFlagSource.getFeature(flag, defaultValue, true, false) { result ->
            // The continuation is resumed from the flag source callback, so it must fire exactly
            // once for the suspended caller to continue.
            continuation.resume(FeatureFlagResult(result.isEnabled, result.variation))
        }
    }
