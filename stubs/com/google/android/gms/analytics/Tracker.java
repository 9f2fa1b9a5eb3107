// Stand-in for Google Analytics v4 (play-services-analytics-impl), which no registry here serves.
// Plain analytics stand-in that lets the project code run: trackers keep their fields and hits in memory.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    // Each tracker gets a client id, as the library gives one per installation.
    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
        fields.put("&cid", java.util.UUID.randomUUID().toString());
    }

    public void enableAdvertisingIdCollection(boolean enabled) { fields.put("&ate", enabled ? "1" : "0"); }

    public void set(String key, String value) { fields.put(key, value); }

    public String get(String key) { return fields.get(key); }

    /** The screen the next hits are sent for. */
    public void setScreenName(String screenName) { fields.put("&cd", screenName); }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(fields);
        hit.putAll(params);
        hits.add(hit);
    }

    public List<Map<String, String>> getSentHits() { return hits; }
}
