/*
 * Turns the FwfExecutor callback for one feature flag into a suspend call that reports whether
 * storing the push token is enabled.
 */
package com.renretix.push_notifications.commons.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FwfFlagService(
    private val fwfExecutor: FwfExecutor
) : FwfFlagProvider {

    override suspend fun isStoringTokenEnabled(): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                FLAG_PUSH_STORE_TOKEN,
                false,
                true,
                false
            ) {
                // The coroutine resumes with the callback receiver's isEnabled() value and
                // suspends until this callback runs.
                continuation.resume(isEnabled())
            }
        }
    }

    companion object {
        private const val FLAG_PUSH_STORE_TOKEN = "and-comms-send-push-token"
    }
}
