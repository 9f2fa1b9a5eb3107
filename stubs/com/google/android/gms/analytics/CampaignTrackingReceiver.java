// Stand-in for Google Analytics v4's campaign receiver (play-services-analytics-impl), which no registry here serves.
// Plain BroadcastReceiver stand-in: it keeps the install referrer of the last INSTALL_REFERRER broadcast in memory.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    private static final String EXTRA_REFERRER = "referrer";
    private static volatile String campaign;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_REFERRER.equals(intent.getAction())) return;
        String referrer = intent.getStringExtra(EXTRA_REFERRER);
        if (referrer != null) campaign = referrer;
    }

    /** The referrer of the last install broadcast received, or null. */
    public static String getCampaign() { return campaign; }
}
