/*
 * Reports whether the MOV plus feature flag is on, asking the feature executor once and caching
 * the answer in memory so later calls return without waiting.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_cart.utils.FeatureFlag
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class IsMovPlusEnabledImpl(private val fwfExecutor: FwfExecutor) : GetCartUseCase {

    // Cached once the flag has been resolved.
    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean = isEnabled ?: suspendCancellableCoroutine { cont ->
        fwfExecutor.getFeature(FeatureFlag.AND_FOOD_BX_SHOPCART_MOV_PLUS.value, true) {
            // If the caller was cancelled before the callback ran, nothing is cached, so the next
            // call queries again.
            if (cont.isActive) {
                isEnabled = enabled
                cont.resume(enabled)
            }
        }
    }
}
