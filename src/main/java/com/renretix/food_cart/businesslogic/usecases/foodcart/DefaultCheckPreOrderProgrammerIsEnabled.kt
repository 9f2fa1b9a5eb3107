/*
 * Reports whether the programme-order flag is on, bridging the executor's callback lookup into a
 * suspend call and keeping the first answer in a private field that nothing outside can reset.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DefaultCheckPreOrderProgrammerIsEnabled(
    private val fwfExecutor: FwfExecutor
) : CheckPreOrderProgrammerIsEnabled {

    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean {
        // The flag is only looked up once; later calls use the cached value
        isEnabled?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                FeatureFlag.AND_FOOD_BX_SHOPCART_PROGRAMME_ORDER.value,
                defaultValue = false,
                fetch = true, isMandatory = false
            ) {
                // A cancelled caller leaves the cache null, so a later call looks the flag up
                // again.
                if (continuation.isActive) {
                    isEnabled = enabled
                    continuation.resume(enabled)
                }
            }
        }
    }
}
