/*
 * Handles a deeplink by opening the notification settings screen and passing the query parameter
 * keyed by EXTRA_ORIGIN as an intent extra. Any exception while building or starting the intent is
 * caught and reported only through the optional onFailure callback.
 */
package com.renretix.notification_settings.businesslogic.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.notification_settings.view.activities.NotificationSettingsActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

class NotificationSettingsDeeplinkHandler : BaseDeeplinkHandler(false) {
    override fun gotoActivity(source: Activity, onFailure: (() -> Unit)?) {
        try {
            Intent(source, NotificationSettingsActivity::class.java).apply {
                putExtra(NotificationSettingsActivity.EXTRA_ORIGIN, queryParams[NotificationSettingsActivity.EXTRA_ORIGIN])
                source.startActivity(this)
            }
        } catch (e: Exception) {
            onFailure?.invoke()
        }
    }
}
