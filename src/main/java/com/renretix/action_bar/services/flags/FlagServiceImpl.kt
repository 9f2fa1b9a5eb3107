package com.renretix.action_bar.services.flags

import com.renretix.action_bar.services.flags.models.FeatureFlagModel
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.suspendCoroutine

/**
 * Reads a flag through the flag executor once a process: a flag already read is answered from
 * the cache.
 */
class FlagServiceImpl(
    private val fwfExecutor: FwfExecutor,
    internal val flagCache: FlagCache = FlagCache()
) : BottomNavigationService {

    override suspend fun getFlag(flagName: String, defaultValue: Boolean): FeatureFlagModel =
        flagCache.get(flagName) ?: suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flagName, defaultValue, FlagServiceImplGetFlagLambda(this, flagName, continuation))
        }
}
