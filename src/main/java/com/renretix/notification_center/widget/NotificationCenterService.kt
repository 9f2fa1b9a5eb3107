package com.renretix.notification_center.widget

import android.content.Context

/**
 * Counts of the notification center's content cards, read by the entry point widget and the
 * notification center screen.
 */
interface NotificationCenterService {
    fun getContentCardCount(context: Context): Int

    fun getUnreadNotificationCount(context: Context): Int

    fun hasUnreadNotifications(context: Context): Boolean

    /**
     * The widget reads the unread count and state under these names.
     */
    fun getNotificationsAmount(context: Context): Int = getUnreadNotificationCount(context)

    fun hasNewNotifications(context: Context): Boolean = hasUnreadNotifications(context)
}
