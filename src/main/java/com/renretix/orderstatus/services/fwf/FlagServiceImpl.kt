package com.renretix.orderstatus.services.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import featureflag.FeatureContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each fetch is tracked, since shouldTrack is always true here.
 */
class FlagServiceImpl(
    private val fwfExecutor: FwfExecutor,
) : FlagService {

    // Suspends until the executor delivers the feature through its callback
    override suspend fun fetchFlag(key: String, fallback: Boolean): FeatureContext =
        suspendCoroutine { continuation ->
            fwfExecutor.execute(
                featureKey = key,
                defaultValue = fallback,
                shouldTrack = true
            ) {
                // The callback must fire exactly once; a second call makes resume throw, and no
                // call leaves the caller suspended forever.
                continuation.resume(this)
            }
        }
}
