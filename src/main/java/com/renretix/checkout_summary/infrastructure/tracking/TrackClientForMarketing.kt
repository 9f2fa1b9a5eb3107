/*
 * Runs marketing campaign tracking in a coroutine on the injected dispatcher. The helper builds a
 * tracking map, the client turns it into tracking info, and the helper then stores that result.
 */
package com.renretix.checkout_summary.infrastructure.tracking

import com.renretix.fintech_checkout.summary.data.service.MarketingClientTracking
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingHelper
class TrackClientForMarketing(
    private val marketingClientTracking: MarketingClientTracking,
    private val marketingCampaignTrackingHelper: MarketingCampaignTrackingHelper,
    private val dispatcherType: DispatcherType,
) {
    fun trackMarketing() {
        CoroutineLauncher.launch(dispatcherType = dispatcherType) {
            // When getTrackingInfo returns null, storeAmplitudeTrackingResult is not called.
            marketingClientTracking.getTrackingInfo(marketingCampaignTrackingHelper.createTrackingMap())?.also {
                marketingCampaignTrackingHelper.storeAmplitudeTrackingResult(it)
            }
        }
    }
}
