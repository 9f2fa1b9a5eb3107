/*
 * Takes a context and an intent, in the same shape as a broadcast receiver's onReceive.
 */
package com.renretix.notifications.businesslogic.referrer

import android.content.Context
import android.content.Intent

public interface GoogleAnalyticsReceiver {
    public fun onReceive(context: Context, intent: Intent)
}
