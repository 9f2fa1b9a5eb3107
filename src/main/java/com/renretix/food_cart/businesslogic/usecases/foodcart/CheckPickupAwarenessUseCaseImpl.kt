/*
 * Reports whether the pickup awareness flag is on by turning the executor's callback lookup into a
 * suspend call, with false as the default; it keeps no cache, so every call starts a fresh lookup.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CheckPickupAwarenessUseCaseImpl(
    private val fwfExecutor: FwfExecutor
) : CheckPickupAwarenessUseCase {
    override suspend fun invoke(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                name = FeatureFlag.AND_FOOD_BX_SHOPCART_AWARENESS_PICKUP.value,
                defaultValue = false,
                fetch = true,
                isMandatory = false,
                callback = {
                    if (continuation.isActive) continuation.resume(enabled)
                }
            )
        }
    }
}
