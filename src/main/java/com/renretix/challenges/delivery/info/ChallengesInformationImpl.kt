/*
 * Shows a minimum order value toast when a remote feature flag is on and the eligibility info for
 * the current cart says it is not eligible. The flag is read first. Only when it is enabled is
 * eligibility fetched for the checkout cart guid on the IO dispatcher. The result then goes to a
 * step that switches to the main thread, where it shows the tooltip on the anchor view and sends a
 * tracking event.
 */
package com.renretix.challenges.delivery.info

import android.view.View
import com.renretix.challenges.domain.actions.GetEligibleInfo
import com.renretix.challenges.domain.entities.EligibleInfo
import com.renretix.challenges.infrastructure.ChallengesFwfFeature
import com.renretix.challenges.infrastructure.trackings.ChallengesTracker
import com.renretix.commons.flows.challenges.ChallengesInformation
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChallengesInformationImpl(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val getEligibleInfo: GetEligibleInfo,
    private val tooltipManager: TooltipManager,
    private val fwfExecutor: FwfExecutor,
    private val challengesTracker: ChallengesTracker
) : ChallengesInformation {

    override fun showMinimumOrderValueToast(anchor: View, origin: String) {
        fwfExecutor.getFeature(
            feature = ChallengesFwfFeature.AND_CHALLENGES_TOOLTIP_ENABLED.value,
            defaultValue = false,
        ) {
            // Nothing happens when the flag is off. The default passed for the flag is false.
            if (it.isEnabled) {
                launchTask(dispatcherType = DispatcherType.IO) {
                    // A null result from the lookup ends the task without any toast.
                    getEligibleInfo(checkoutStateRepository.cartGuid)?.let { eligibleInfo ->
                        onEligibleDataLoadSuccess(
                            eligibleInfo = eligibleInfo,
                            anchor = anchor,
                            origin = origin
                        )
                    }
                }
            }
        }
    }

    /**
     * The tooltip and tracking run on the main dispatcher because the anchor view is touched here.
     */
    private suspend fun onEligibleDataLoadSuccess(eligibleInfo: EligibleInfo, anchor: View, origin: String) =
        withContext(Dispatchers.Main) {
            // An eligible cart gets no toast and no tracking event.
            if (!eligibleInfo.eligible) {
                tooltipManager.showMinimumOrderValueToast(anchor, eligibleInfo.text)
                challengesTracker.trackingShowMOVToast(TOAST_TYPE_MOV, origin)
            }
        }

    companion object {
        private const val TOAST_TYPE_MOV = "challenge_disclaimer_mov"
    }
}
