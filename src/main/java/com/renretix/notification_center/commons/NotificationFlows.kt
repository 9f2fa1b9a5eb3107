/*
 * Opens the notification center screen in two ways: one method starts NotificationCenterActivity
 * from the given context itself, and the other only builds the same explicit intent for the caller
 * to launch.
 */
package com.renretix.notification_center.commons

import android.content.Context
import android.content.Intent
import com.renretix.commons.flows.Flow
import com.renretix.notification_center.widget.NotificationCenterActivity

class NotificationFlows : Flow {
    fun openNotificationsCenter(context: Context) {
        val intent = Intent(context, NotificationCenterActivity::class.java)
        context.startActivity(intent)
    }

    fun getNewsfeedIntent(context: Context): Intent = Intent(context, NotificationCenterActivity::class.java)
}
