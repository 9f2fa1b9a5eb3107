/*
 * Turns the executor's callback-based feature lookup into a suspending Boolean check for one fixed
 * flag key.
 */
package com.renretix.fintech_challenges.getcvvinkeystore.domain.usecase

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CvvFlowTrackingFlagEnabled(
    private val fwfExecutor: FwfExecutor,
) {

    /**
     * Suspends until the executor calls back with the feature. suspendCoroutine fails if resume
     * runs twice, and stays suspended if the callback never fires.
     */
    suspend fun isFeatureEnabled(): Boolean = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(CVV_FLOW_TRACKING_FLAG) {
            continuation.resume(it.isEnabled)
        }
    }

    companion object {
        private const val CVV_FLOW_TRACKING_FLAG = "and-payment-lifecycle-modelling"
    }
}
