/*
 * Accepts only pushes whose extra JSON sets use_custom_notification_layout to true, fills the
 * custom small layout from that JSON, and builds a notification whose tap broadcasts to
 * NotificationsBroadcastReceiver. The base buildNotification sets the order: prepare creates
 * contentViewSmall and stamps the time, stylingSetup fills the layout, buildPendingIntent wraps
 * the intent from buildNotificationIntent, and then getNotificationBuilder reads all three.
 */
package com.renretix.notifications.businesslogic.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver
import javax.inject.Inject
import org.json.JSONObject

class NotificationBuilderImpl @Inject constructor(
    context: Context,
    appProperties: AppProperties
) : NotificationBuilder(
    context = context,
    appProperties = appProperties
) {

    override fun getNotificationBuilder(
        map: Map<String, String>,
        data: JSONObject
    ): NotificationCompat.Builder? {
        // Reads contentViewSmall, intent and notificationTime, which buildNotification sets
        // earlier, so calling this first throws on the uninitialized lateinit.
        return NotificationCompat.Builder(context.applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(appProperties.appNotificationIcon)
            .setContent(contentViewSmall)
            .setContentTitle(appProperties.appName)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .setWhen(notificationTime)
    }

    /**
     * A missing or false flag sends the push to the fallback action, and a value that getBoolean
     * cannot coerce throws a JSONException.
     */
    override fun extrasAreValid(data: JSONObject): Boolean =
        data.has(USE_CUSTOM_NOTIFICATION_LAYOUT) &&
            data.getBoolean(USE_CUSTOM_NOTIFICATION_LAYOUT)

    override fun stylingSetup(data: JSONObject) {
        setupBackgroundUrl(data)
        setupIcon(data)
        setupLabelTextColor(data)
        setupLabelTitleProperties(data)
        setupLabelDescriptionProperties(data)
    }

    override fun setupNotificationAsDeeplinkIfNeeded(
        data: Map<String, String>,
        intent: Intent
    ): Intent {
        // Only a payload with a uri entry becomes a deeplink, carrying the parsed uri as data and
        // APPBOY_PUSH_EXTRA set to true.
        if (data.containsKey("uri")) {
            intent.setData(Uri.parse(data["uri"]))
            intent.putExtra(APPBOY_PUSH_EXTRA, true)
        }
        return intent
    }

    override fun buildNotificationIntent(
        data: Map<String, String>,
        jsonObject: JSONObject
    ): Intent {
        return setupNotificationAsDeeplinkIfNeeded(
            data,
            Intent(context, NotificationsBroadcastReceiver::class.java)
                .apply {
                    action = context.packageName + "..intent.APPBOY_NOTIFICATION_OPENED"
                }
        )
    }

    /**
     * @return the definition of the key by default, different builders may look for different keys;
     * it is ok that this returns a key which is not defined in the message.
     */
    override fun extraKey(): String {
        return "extra"
    }
}
