/*
 * Answers whether a feature flag is on by turning the flag executor's callback lookup into a
 * suspend call. The first answer is kept in memory and returned directly on later calls.
 */
package com.renretix.joker.businesslogic.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class DefaultIsJokerNativeEnabled(
    fwfExecutor: FwfExecutorImpl,
) : IsJokerNativeEnabled {

    private val fwfExecutor: FwfExecutor = fwfExecutor

    // Cached result of the first feature flag lookup
    private var isEnabled: Boolean? = null

    override suspend fun execute(): Boolean {
        return isEnabled ?: suspendCancellableCoroutine { cancellableContinuation ->
                fwfExecutor.getFeature("and-food-ncr-joker-native", false, true, false) {
                    // When the caller was cancelled before the callback arrives, nothing is cached
                    // or resumed, so the next call starts a fresh lookup.
                    if (cancellableContinuation.isActive) {
                        isEnabled = enabled
                        cancellableContinuation.resume(enabled)
                    }
                }
            }
    }
}
