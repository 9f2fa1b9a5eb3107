/*
 * Contract for turning the stored referrer into tracking parameters and for saving a tracking
 * result.
 */
package com.renretix.services.marketingcampaigntrackingmanager;

import com.renretix.models.tracking.TrackingResult;

import java.util.Map;

public interface MarketingCampaignTrackingHelper {
    Map<String, String> createTrackingMap();

    void storeAmplitudeTrackingResult(TrackingResult trackingResult);

}
