/*
 * Parses the stored referrer into key-value tracking parameters and saves tracking results in
 * Preferences.
 */
package com.renretix.services.marketingcampaigntrackingmanager;

import com.renretix.models.tracking.TrackingResult;
import com.renretix.utils.Preferences;

import java.util.HashMap;
import java.util.Map;

public class MarketingCampaignTrackingHelperImpl implements MarketingCampaignTrackingHelper{

    @Override
    public Map<String, String> createTrackingMap() {
        Map<String, String> tracker = new HashMap<>();
        String referrer = Preferences.getReferrer();
        // An empty referrer yields an empty map.
        if (referrer.equals(""))
            return tracker;
        // If the referrer holds a "?", only the part after the first one is parsed, so "x?a=1&b=2"
        // yields {a=1, b=2}.
        String[] query = referrer.split("\\?");
        if (query.length > 1)
            query[0] = query[1];
        String[] relation = query[0].split("&");
        for (int i = 0; i < relation.length; i++) {
            String[] dimension = relation[i].split("=");
            // Pieces without "=" or with an empty value, such as "b=", are skipped; a repeated key
            // keeps its last value.
            if (dimension.length > 1)
                tracker.put(dimension[0], dimension[1]);
        }
        return tracker;
    }

    @Override
    public void storeAmplitudeTrackingResult(TrackingResult trackingResult) {
        // Stores the result first and then sets the last tracking state to "tracking" in
        // Preferences.
        Preferences.setTrackingObject(trackingResult);
        Preferences.setLastTrackingState("tracking");
    }

}
