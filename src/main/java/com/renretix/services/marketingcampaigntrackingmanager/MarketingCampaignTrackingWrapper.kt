/*
 * Builds one MarketingCampaignTrackingManager from a new helper and the provider's tracking
 * connection manager, and forwards retrieval requests straight to it. The manager is created once
 * per wrapper and reused by every call, and the returned Disposable is passed back unchanged.
 */
package com.renretix.services.marketingcampaigntrackingmanager

import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.services.tracking.TrackingConnectionManager

import io.reactivex.disposables.Disposable

class MarketingCampaignTrackingWrapper(
    managerProvider: ConnectionManagerProvider
) {
    private val marketingCampaignTrackingHelper: MarketingCampaignTrackingHelper =
        MarketingCampaignTrackingHelperImpl()

    /**
     * Read from the provider once, at construction.
     */
    private val trackingConnectionManager: TrackingConnectionManager =
        managerProvider.trackingConnectionManager

    private val marketingCampaignTrackingManager: MarketingCampaignTrackingManager =
        MarketingCampaignTrackingManager(marketingCampaignTrackingHelper, trackingConnectionManager)

    fun retrieveAndStoreTrackingInformation(callback: MarketingCampaignTrackingManager.MarketingCampaignTrackingCallback): Disposable =
        marketingCampaignTrackingManager.retrieveAndStoreTrackingInformation(callback)
}
