/*
 * Reads the launcher Joker flag through the flag executor and suspends until its callback reports
 * whether the flag is enabled.
 */
package com.renretix.joker.infrastructure

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.services.IsJokerFlagEnabled

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FwfIsJokerFlagEnabled(
    private val fwfExecutor: FwfExecutor
) : IsJokerFlagEnabled {

    override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(FWF_JOKER_LAUNCHER, false) {
            continuation.resume(it.isEnabled)
        }
    }

    companion object {
        /**
         * Key of the flag that invoke queries.
         */
        const val FWF_JOKER_LAUNCHER = "and-launcher-joker"
    }
}
