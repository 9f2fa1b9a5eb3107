/*
 * Requests marketing tracking info in the background and saves it. The helper builds the request
 * map, the tracking service answers it, and the helper stores a non-null answer.
 */
package com.renretix.fintech_checkout.summary.domain.sendorder.usecase

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fintech_checkout.summary.data.service.MarketingClientTracking
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingHelper

class TrackClientForMarketing(
    private val marketingClientTracking: MarketingClientTracking,
    private val marketingCampaignTrackingHelper: MarketingCampaignTrackingHelper,
    private val dispatcherType: DispatcherType
) {
    operator fun invoke() {
        // Runs on the injected dispatcher type; invoke returns without waiting for the request.
        CoroutineLauncher.launch(dispatcherType = dispatcherType) {
            // A null reply skips storing, so earlier stored results stay untouched.
            marketingClientTracking.getTrackingInfo(marketingCampaignTrackingHelper.createTrackingMap())?.let {
                marketingCampaignTrackingHelper.storeAmplitudeTrackingResult(it)
            }
        }
    }
}
