/*
 * Reports whether the cart notes feature flag is on, suspending on the feature executor's callback
 * the first time and then answering from the in-memory cache.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_cart.utils.FeatureFlag
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class IsNotesFlagEnabledImpl(private val fwfExecutor: FwfExecutor) : MatchingResolutionDataSource {

    // Cached once the flag has been resolved.
    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean {
        return isEnabled ?: suspendCancellableCoroutine { cont ->
            fwfExecutor.getFeature(FeatureFlag.AND_FOOD_BX_SHOPCART_NOTES.value, true) {
                // A cancelled caller gets no result and leaves the cache empty, so the flag is
                // fetched again on the next call.
                if (cont.isActive) {
                    isEnabled = enabled
                    cont.resume(enabled)
                }
            }
        }
    }
}
