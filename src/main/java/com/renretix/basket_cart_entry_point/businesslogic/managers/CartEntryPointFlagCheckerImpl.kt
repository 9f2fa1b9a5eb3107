/*
 * Turns the flag executor's callback-based lookup into a suspend call. isEnabled suspends the
 * caller until getFeature's callback runs, then resumes with the callback's boolean.
 */
package com.renretix.basket_cart_entry_point.businesslogic.managers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CartEntryPointFlagCheckerImpl(
    private val fwfExecutor: FwfExecutor
) : CartEntryPointFlagChecker {

    override suspend fun isEnabled(flag: String): Boolean {
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(flag) {
                // This call takes no flag argument, so it is not this class's isEnabled.
                val isEnabled = isEnabled()
                // suspendCoroutine allows only one resume, so a second callback call throws
                // IllegalStateException. If the callback never fires, the caller stays suspended.
                continuation.resume(isEnabled)
            }
        }
    }
}
