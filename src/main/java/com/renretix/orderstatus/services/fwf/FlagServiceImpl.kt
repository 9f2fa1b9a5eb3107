package com.renretix.orderstatus.services.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Each fetch is tracked, since trackResponse is always true here.
 */
class FlagServiceImpl(
    private val fwfExecutor: FwfExecutor,
) : FlagService {

    // Suspends until the executor delivers the feature through its callback
    override suspend fun fetchFlag(key: String, fallback: Boolean): FwfResult =
        suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature = key,
                defaultValue = fallback,
                trackResponse = true
            ) {
                // The callback must fire exactly once; a second call makes resume throw, and no
                // call leaves the caller suspended forever.
                continuation.resume(it)
            }
        }
}
