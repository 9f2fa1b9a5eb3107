/*
 * Bridges the callback-based feature executor into a suspend call that answers whether the
 * cross-selling flag is on.
 */
package com.renretix.groceries_shops_cart.businesslogic.flags

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GroceriesCrossSellingFlagManagerImp(
    private val fwfExecutor: FwfExecutor
) : GroceriesCrossSellingFlagManager {

    /**
     * Suspends until the callback fires; a second callback invocation would throw
     * IllegalStateException.
     */
    override suspend fun isFlagEnabled(): Boolean = suspendCoroutine<Boolean> { continuation ->
        fwfExecutor.getFeature(
            GroceriesCartFlags.AND_GROCERIES_CART_CROSS_SELLING.flagName,
            false,
            true,
            { result -> continuation.resume(result.isEnabled) }
        )
    }
}
