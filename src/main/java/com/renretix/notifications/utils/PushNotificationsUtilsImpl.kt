package com.renretix.notifications.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * Asks the system whether the user lets the app post notifications.
 */
class PushNotificationsUtilsImpl @Inject constructor() : PushNotificationUtils {
    override fun isPushNotificationEnable(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
