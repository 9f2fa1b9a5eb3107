/*
 * Answers notification-center count queries from the Appboy instance for the given context, using
 * its content-card total and unviewed count.
 */
package com.renretix.notification_center.widget

import android.content.Context
import com.appboy.Appboy

class AppboyNotificationCenterService : NotificationCenterService {
    override fun getContentCardCount(context: Context): Int {
        return Appboy.getInstance(context).contentCardCount
    }


    override fun getUnreadNotificationCount(context: Context): Int{
        return Appboy.getInstance(context).contentCardUnviewedCount
    }

    override fun hasUnreadNotifications(context: Context): Boolean{
        // True once at least one card is unviewed.
        return Appboy.getInstance(context).contentCardUnviewedCount > 0
    }
}
