package com.renretix.notification_center.commons

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the system lets the app show notifications, as the notification center widget and the
 * notification settings screen read it.
 */
class NotificationNativeManager(private val context: Context) {
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * The widget shows the content card counts only when notifications are enabled.
     */
    fun isAvailable(): Boolean = isNotificationEnabled()
}
