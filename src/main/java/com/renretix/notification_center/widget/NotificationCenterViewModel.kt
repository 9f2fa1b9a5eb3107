/*
 * Exposes whether there are new notifications as LiveData, filled at construction and again on
 * each refreshNotificationState call. That flag is also the payload of the click and shown
 * tracking events. openNewsfeed additionally starts the activity from the intent that
 * NotificationFlows builds.
 */
package com.renretix.notification_center.widget

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.notification_center.commons.NotificationFlows
import com.renretix.notification_center.commons.NotificationNativeManager
import com.renretix.notification_center.tracking.WidgetTracking

internal class NotificationCenterViewModel(
    application: Application,
    private val notificationCenterService: NotificationCenterService,
    private val notificationFlows: NotificationFlows,
    private val notificationCenterTracking: WidgetTracking,
    private val notificationNativeManager: NotificationNativeManager,
) : ViewModel() {
    private val _hasNotifications = MutableLiveData<Boolean>()
    val hasNotifications: LiveData<Boolean> = _hasNotifications

    private val _notificationAmount = MutableLiveData<Int>()
    private val notificationAmount: LiveData<Int> = _notificationAmount

    init {
        refreshNotificationState(application)
    }

    /**
     * When the native manager is not available, only the flag is written, always as true, and the
     * amount keeps its previous value, so observers are told there are new notifications.
     */
    fun refreshNotificationState(context: Context) {
        if (notificationNativeManager.isAvailable()) {
            _notificationAmount.value = notificationCenterService.getNotificationsAmount(context)
            _hasNotifications.value = notificationCenterService.hasNewNotifications(context)
        } else {
            _hasNotifications.value = true
        }
    }

    fun openNewsfeed(context: Context) {
        // Sends the flag as last set by refreshNotificationState, before starting the activity.
        val hasNewNotifications = _hasNotifications.value
        notificationCenterTracking.sendClickedEvent(hasNewNotifications)
        context.startActivity(notificationFlows.getNewsfeedIntent(context))
    }

    fun trackNewsfeedShown() {
        val hasNewNotifications = _hasNotifications.value
        notificationCenterTracking.sendShownEvent(hasNewNotifications)
    }
}
