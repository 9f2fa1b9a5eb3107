/*
 * Reads the cross-selling feature flag by bridging a callback-based lookup into a suspending call.
 * The caller suspends until the lookup's callback resumes it with whether the feature is enabled.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.food_cross_selling.di.PCCrossSellingDispatcher
import com.renretix.fwf.businesslogic.executor.FwfExecutor

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetPCCrossSellingFlagImpl @Inject constructor(
    private val fwf: FwfExecutor,
    @PCCrossSellingDispatcher private val dispatcher: DispatcherType
) : GetPCCrossSellingFlag {

    override suspend operator fun invoke(): Boolean? = suspendCoroutine { continuation ->
        // The feature lookup runs on the cross-selling dispatcher and resumes with its result
        launchTask(dispatcherType = dispatcher) {
            fwf.getFeature(FLAG, false, true, true) {
                // If the callback never fires, the caller stays suspended, since nothing else
                // resumes it.
                continuation.resume(it.isEnabled)
            }
        }
    }

    companion object {
        /**
         * Feature key passed to the lookup.
         */
        const val FLAG = "and-food-ox-product_config-cross_selling"
    }
}
