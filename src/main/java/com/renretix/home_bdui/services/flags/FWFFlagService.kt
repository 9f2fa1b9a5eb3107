/*
 * Serves feature flags from the cache first: on a repository hit it returns directly; otherwise
 * the caller suspends until the executor's callback delivers a result.
 */
package com.renretix.home_bdui.services.flags

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FWFFlagService(
    private val fwfExecutor: FwfExecutor,
    private val flagRepository: FlagRepository,
) : FlagService {

    override suspend fun getFlag(flag: String): FeatureFlag {
        val cachedFlag = flagRepository.findFlag(flag)
        return cachedFlag ?: suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flag, false, false, true) { result ->
                FeatureFlag(
                    isEnabled = result.isEnabled,
                    variation = result.variation
                ).let {
                    // The flag is stored before resuming, so later lookups for this key skip the
                    // executor.
                    flagRepository.putFlag(flag, it)
                    continuation.resume(it)
                }
            }
        }
    }
}
