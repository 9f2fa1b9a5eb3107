/*
 * Reports whether the search more products feature flag is on, using the executor's
 * getFeatureWithDefault call the first time and the cached answer after that.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.food_cart.utils.FeatureFlag
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class SearchMoreProductsIsEnabledImpl(private val fwfExecutor: FwfExecutor) : VendorHeaderInfoModel {

    // Cached once the flag has been resolved.
    private var isEnabled: Boolean? = null

    override suspend fun invoke(): Boolean = isEnabled ?: suspendCancellableCoroutine { cont ->
        fwfExecutor.getFeatureWithDefault(
            FeatureFlag.AND_FOOD_BX_SHOPCART_SEARCH_MORE_PRODUCTS.value,
            false,
            true,
            false,
        ) {
            // Both the cache write and the resume happen only while the coroutine is active, so a
            // cancelled request leaves isEnabled null for the next caller.
            if (cont.isActive) {
                isEnabled = enabled
                cont.resume(enabled)
            }
        }
    }
}
