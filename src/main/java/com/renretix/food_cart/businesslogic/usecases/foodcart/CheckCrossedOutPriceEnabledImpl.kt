/*
 * Reports whether the crossed-out price flag is on by bridging the executor's callback lookup into
 * a suspend call, and keeps the first answer in a nullable field so later calls return at once.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CheckCrossedOutPriceEnabledImpl(
    private val fwfExecutor: FwfExecutor
) : CheckCrossedOutPriceEnabled {

    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean {
        // The flag is only looked up once; later calls use the cached value
        isEnabled?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                FeatureFlag.AND_FOOD_BX_SHOPCART_PRECIO_TACHADO.value,
                defaultValue = false,
                fetch = true, isMandatory = false
            ) {
                // Skips caching and resuming once the caller is cancelled or already resumed, so a
                // repeated callback cannot resume twice.
                if (continuation.isActive) {
                    isEnabled = enabled
                    continuation.resume(enabled)
                }
            }
        }
    }
}
