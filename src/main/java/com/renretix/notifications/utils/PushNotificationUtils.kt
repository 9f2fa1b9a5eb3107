/*
 * Declares a check of whether push notifications are enabled for a context.
 */
package com.renretix.notifications.utils

import android.content.Context

interface PushNotificationUtils {
    fun isPushNotificationEnable(context: Context): Boolean
}
