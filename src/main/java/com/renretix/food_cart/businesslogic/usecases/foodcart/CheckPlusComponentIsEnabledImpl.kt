/*
 * Reports whether the plus component flag is on, caching the first answer from the executor's
 * callback lookup in a nullable field that callers can also set or clear from outside.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CheckPlusComponentIsEnabledImpl(
    private val fwfExecutor: FwfExecutor
) : CheckPlusComponentIsEnabled {

    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean {
        // The flag is only looked up once; later calls use the cached value
        isEnabled?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                FeatureFlag.AND_FOOD_BX_SHOPCART_PLUS_COMPONENT.value,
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

    /**
     * Passing null clears the cache so the next invoke asks the executor again, while a non-null
     * value is returned by invoke without any lookup.
     */
    override fun setIsEnabled(isEnabled: Boolean?) {
        this.isEnabled = isEnabled
    }
}
