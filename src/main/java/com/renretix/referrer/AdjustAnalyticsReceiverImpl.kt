package com.renretix.referrer

import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver
import com.renretix.notifications.businesslogic.referrer.AdjustAnalyticsReceiver
import javax.inject.Inject

/**
 * Hands the install-referrer broadcast on to Adjust's own referrer receiver.
 */
class AdjustAnalyticsReceiverImpl @Inject constructor() : AdjustAnalyticsReceiver {
    override fun onReceive(context: Context, intent: Intent) {
        AdjustReferrerReceiver().onReceive(context, intent)
    }
}
