package com.renretix.food_cart.businesslogic.managers

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.extensions.notNull
import com.renretix.models.fwf.FwfResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FwfCartManager(private val fwfExecutor: FwfExecutor) {
    private lateinit var flagResult: FwfResult

    /**
     * Wraps the callback in a suspend call. The continuation is resumed with the result when the
     * notNull() check passes, and with null otherwise.
     */
    private suspend fun getFlagResult(flag: String) = suspendCoroutine<FwfResult?> { continuation ->
        fwfExecutor.getFeature(feature = flag, defaultValue = false) { result ->
            continuation.resume(result.takeIf { notNull(it) })
        }
    }

    /**
     * Returns an empty string when there is no result or the result has no variation.
     */
    suspend fun getFlagVariation(flag: String): String {
        flagResult = getFlagResult(flag) ?: return ""
        return flagResult.variation.orEmpty()
    }
}
