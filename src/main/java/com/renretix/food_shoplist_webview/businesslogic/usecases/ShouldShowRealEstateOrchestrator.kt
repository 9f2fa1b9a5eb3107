/*
 * Decides whether the real-estate content should be shown. It first suspends until the feature
 * flag executor answers through its callback. When the flag is on, the content is hidden only for
 * specific origin or modal values in the given map.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.food_shoplist_webview.businesslogic.entities.Flags
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ShouldShowRealEstateOrchestrator(
    private val fwfExecutor: FwfExecutor
) {

    suspend fun shouldShowRealEstate(data: Map<String, String>): Boolean {
        // Turns the callback into a suspend call and passes true as the default value. The
        // isActive check stops a resume after the coroutine has been cancelled.
        val isFeatureEnabled = suspendCancellableCoroutine<Boolean> { continuation ->
            fwfExecutor.getFeature(
                feature = Flags.AND_REAL_STATE_ORCHESTRATOR.flagName,
                defaultValue = true,
            ) { feature ->
                if (continuation.isActive) continuation.resume(feature.isEnabled)
            }
        }
        if (!isFeatureEnabled) {
            return false
        }
        val origin = data[ORIGIN]
        val modal = data[MODAL]

        // Origin "fdHome" gives false, and so does modal "fleetingDiscounts". Missing keys read as
        // null, match neither, and give true.
        return !(origin == FD_ORIGIN || modal == FLEETING_DISCOUNT)
    }

    companion object {
        private const val ORIGIN = "origin"
        private const val MODAL = "modal"
        private const val FD_ORIGIN = "fdHome"
        private const val FLEETING_DISCOUNT = "fleetingDiscounts"
    }

}
