/*
 * Answers whether a remote feature flag is on, turning the callback-based FwfExecutor lookup into
 * a suspending call.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OnDemandNewLogicEnabledImpl(
    private val fwf: FwfExecutor,
) : OnDemandNewLogicEnabled {

    /**
     * The caller stays suspended until getFeature calls back with the feature, then resumes with
     * its isEnabled value.
     */
    override suspend fun invoke(): Boolean = suspendCoroutine { cont ->

        fwf.getFeature(FLAG, false, true, false) { feature ->
            cont.resume(feature.isEnabled)
        }

    }

    companion object {
        const val FLAG = "and-food-bx-product_config-xselling_logic"
    }
}
