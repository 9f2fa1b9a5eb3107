// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.hms.analytics;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Analytics sink: records the events it is given. */
public class HiAnalyticsInstance {
    private final List<String> events = new ArrayList<>();

    public void onEvent(String eventName, Bundle params) { events.add(eventName); }

    public void setUserId(String userId) { }

    public List<String> getRecordedEvents() { return events; }
}
