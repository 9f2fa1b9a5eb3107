package com.renretix.referrer

import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.renretix.notifications.businesslogic.referrer.GoogleAnalyticsReceiver
import javax.inject.Inject

/**
 * Hands the install-referrer broadcast on to Google Analytics' campaign receiver.
 */
class GoogleAnalyticsReceiverImpl @Inject constructor() : GoogleAnalyticsReceiver {
    override fun onReceive(context: Context, intent: Intent) {
        CampaignTrackingReceiver().onReceive(context, intent)
    }
}
