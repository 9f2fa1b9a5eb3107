package com.renretix.groceries_cart_client.businesslogic.managers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.suspendCoroutine

/**
 * Reads a flag from the flags service and suspends until its answer arrives.
 */
class SuspendFlagChecker(
    private val fwfExecutor: FwfExecutor
) : FlagChecker {

    override suspend fun isEnabled(flagName: String): Boolean =
        suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flagName, onResponse = FeatureEnabledCallback(continuation))
        }
}
