/*
 * Reports whether the modality switch redesign flag is on by bridging the executor's callback
 * lookup into a suspend call; no answer is cached, so each call looks the flag up again.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.food_cart.utils.FeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DefaultCheckModalitySwitchIsEnabled(
    private val fwfExecutor: FwfExecutor
) : CheckModalitySwitchIsEnabled {

    override suspend fun invoke(): Boolean {
        // If the callback never fires, this call stays suspended until its coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeature(
                name = FeatureFlag.AND_FOOD_BX_SHOPCART_SWITCH_REDESIGN.value,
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
