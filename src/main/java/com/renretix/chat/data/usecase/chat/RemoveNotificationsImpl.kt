/*
 * Deletes the Android notification channel with the given id.
 */
package com.renretix.chat.data.usecase.chat

import android.app.NotificationManager
import android.content.Context
import android.os.Build

class RemoveNotificationsImpl(private val context: Context) : RemoveNotifications {

    override fun remove(channelId: String) {
        val notificationManager =
            this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O (API 26), so on older versions the call
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

}
