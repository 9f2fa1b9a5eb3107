package com.renretix.food_cart.businesslogic.managers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.extensions.notNull
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FwfCartManager(private val fwfExecutor: FwfExecutor) {
    private lateinit var flagResult: FwfResult

    /**
     * Wraps the callback in a suspend call. The continuation is resumed with the result when the
     * notNull() check passes, and with an IllegalStateException otherwise.
     */
    private suspend fun getFlagResult(flag: String) = suspendCoroutine<FwfResult> { continuation ->
        fwfExecutor.getFeature(feature = flag, defaultValue = false) { result ->
            if (notNull(result)) {
                continuation.resume(result)
            } else {
                continuation.resumeWithException(IllegalStateException("No result for flag $flag"))
            }
        }
    }

    /**
     * Returns an empty string when there is no result or the result has no variation.
     */
    suspend fun getFlagVariation(flag: String): String {
        flagResult = try {
            getFlagResult(flag)
        } catch (e: IllegalStateException) {
            return ""
        }
        return flagResult.variation.orEmpty()
    }
}
