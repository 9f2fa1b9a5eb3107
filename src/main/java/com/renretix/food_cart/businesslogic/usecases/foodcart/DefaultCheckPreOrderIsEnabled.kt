/*
 * Reports whether the pre-order flag is on, caching the first answer from the executor's callback
 * lookup; setIsEnabled lets callers seed or clear that cache, and invoke reads it before any
 * lookup.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DefaultCheckPreOrderIsEnabled(
    private val fwfExecutor: FwfExecutor
) : CheckPreOrderIsEnabled {

    private var isEnabled: Boolean? = null

    /**
     * After setIsEnabled(null), the next invoke calls getFeature again; after setIsEnabled(true),
     * invoke returns true without calling it.
     */
    override fun setIsEnabled(isEnabled: Boolean?) {
        this.isEnabled = isEnabled
    }

    override suspend fun invoke(): Boolean {
        // The flag is only looked up once; later calls use the cached value
        isEnabled?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                FeatureFlag.AND_FOOD_BX_SHOPCART_PRE_ORDER.value,
                defaultValue = false,
                fetch = true, isMandatory = false
            ) {
                if (continuation.isActive) {
                    setIsEnabled(enabled)
                    continuation.resume(enabled)
                }
            }
        }
    }
}
