package com.renretix.notifications.businesslogic.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationCompat
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.R
import com.renretix.notifications.businesslogic.entities.NotificationMessage
import com.renretix.notifications.extensions.setupColorResource
import com.renretix.notifications.extensions.setupImageResource
import com.renretix.notifications.extensions.setupString
import org.json.JSONObject

/**
 * One link in a chain of builders. Each builder claims a push by its extra key and passes pushes
 * it cannot claim to the next handler set with withHandler.
 */
abstract class NotificationBuilder(
    protected val context: Context,
    protected val appProperties: AppProperties
) {

    /**
     * Set only once a builder and a pending intent were both produced; stays null otherwise, and
     * then nothing is shown.
     */
    protected var notification: Notification? = null

    /**
     * Taken when a push is prepared, so the shown time matches when it was handled, not when it
     * was built.
     */
    protected var notificationTime: Long = 0

    /**
     * Initialised only in prepare. Reading it before a push has been prepared throws an
     * uninitialised-property exception.
     */
    lateinit var contentViewSmall: RemoteViews

    protected var intent: PendingIntent? = null

    /**
     * Fetched once at construction, so the context must already be able to give system services.
     */
    protected val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Null ends the chain. An unresolved push then goes to the fallback action.
     */
    private var nextHandler: NotificationBuilder? = null

    /**
     * Returns null when the extra key is missing. Otherwise it resets the time and the small
     * RemoteViews before parsing, so the styling steps that follow write into a fresh view.
     */
    private fun prepare(data: Map<String, String>): JSONObject? {
        var json: JSONObject? = null
        if (data.containsKey(extraKey())) {
            notificationTime = System.currentTimeMillis()
            contentViewSmall = RemoteViews(context.packageName, contentViewSmallLayout())
            json = convertToJsonObject(data)
        }
        return json
    }

    open fun buildNotification(
        notification: NotificationMessage,
        fallbackAction: () -> Unit
    ): NotificationBuilder {
        // A null message still reaches getData below, which yields null, so the fallback runs
        // exactly once and nothing else happens.
        if (notification.message == null) {
            fallbackAction()
        }
        notification.getData()?.let { data ->
            if (canResolve(notification)) {
                // canResolve already checked the extra key, so prepare returns a JSON object here
                // unless parsing throws.
                prepare(data)?.let { json ->
                    if (extrasAreValid(json)) {
                        // The order matters: styling fills contentViewSmall before
                        // getNotificationBuilder uses it. The pending intent must exist before the
                        // builder reads it as the content intent.
                        stylingSetup(json)
                        intent = buildPendingIntent(data, json)
                        // A null pending intent skips both channel registration and building, so
                        // nothing is shown for this push.
                        this.notification = null
                        if (intent != null) {
                            registerNotificationChannelIfNeeded(json)
                            this.notification =
                                getNotificationBuilder(
                                    data,
                                    json
                                )?.build()
                        }
                        // Uses whatever this.notification holds, which is null if this push did
                        // not build one.
                        this.notification?.let { showNotification(it, json) }
                    } else {
                        fallbackAction()
                    }
                }
            } else {
                nextHandler?.let {
                    it.buildNotification(notification, fallbackAction)
                } ?: run {
                    fallbackAction()
                }
            }
        }
        // Returns this builder, not the one in the chain that handled the push.
        return this
    }

    /**
     * Default implementation to convert is just to serialize the extra object.
     * @param messageData to be converted.
     * @return the Json object extract from the extra message.
     */
    open fun convertToJsonObject(messageData: Map<String, String>): JSONObject =
        JSONObject(messageData[extraKey()])

    /**
     * @param data Indicates if the extra is valid.
     * @return true if the extra valid to be consumed by the builder; false otherwise.
     *
     * You may want to make some prior logic to look for the events/objects required in the push message.
     */
    open fun extrasAreValid(data: JSONObject): Boolean = true

    /**
     * This is the first place to intervene the notification setup, allowing alter any properties before
     * the notification is built.
     *
     * @param data configs of the notification style to be set.
     */
    open fun stylingSetup(data: JSONObject) = Unit

    /**
     * This is the last place to intervene before showing the notification; basically you may alter any property defined
     * before this point and also of the notification.
     *
     * @param notification to be shown.
     * @param jsonObject configs of the notification style to be set.
     */
    open fun showNotification(
        notification: Notification,
        jsonObject: JSONObject
    ) =
        notificationManager.notify(
            View.generateViewId(),
            notification
        )

    /**
     * Checks if this builder can resolve the pushes of message.
     */
    open fun canResolve(message: NotificationMessage?): Boolean = message?.getData()
        ?.containsKey(extraKey()) ?: false

    /**
     * Defines here the intent to show notification.
     */
    open fun buildNotificationIntent(
        data: Map<String, String>,
        jsonObject: JSONObject
    ): Intent =
        Intent()

    /**
     * By default, this method calls [buildNotificationIntent]. However, you can override it to
     * build the `PendingIntent` before creating the notification.
     */
    open fun buildPendingIntent(
        data: Map<String, String>,
        jsonObject: JSONObject
    ): PendingIntent? =
        PendingIntent.getBroadcast(
            context.applicationContext,
            0,
            buildNotificationIntent(data, jsonObject),
            0
        )

    /**
     * The default implementation makes use of the new channel [NotificationChannel] which requires setting the
     * very attributes here set. Subclasses may override this method for setting other
     * expectations, i.e. other channel's priority and association.
     *
     * This only applies to Android Oreo and above.
     */
    open fun registerNotificationChannelIfNeeded(data: JSONObject) {
        // Channels exist only from API 26. Creating a channel that already exists with the same id
        // does not make a duplicate, so calling this for every push is allowed.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = context.getString(R.string.notification_channel_name_custom_text)
            val notificationChannelDescription = context.getString(R.string.notification_channel_description_custom_text)
            with(NotificationChannel(NOTIFICATION_CHANNEL_ID, notificationChannelName, IMPORTANCE_DEFAULT)) {
                description = notificationChannelDescription
                notificationManager.createNotificationChannel(this)
            }
        }
    }

    /**
     * Retrieves the id for the layout desired to show in the small version.
     */
    @LayoutRes
    open fun contentViewSmallLayout(): Int = R.layout.custom_notification

    /**
     * Creates the builder for the notification. The default returns null, so no notification is shown;
     * subclasses set up the properties and the `RemoteViews` they need here.
     */
    open fun getNotificationBuilder(
        map: Map<String, String>,
        data: JSONObject
    ): NotificationCompat.Builder? = null

    /**
     * Need either [String]s to set from some json.
     * @return [NotificationSetupProperty] with the configs to [String]s to the desired element.
     */
    open fun notificationTitleProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = PUSH_TITLE_KEY,
            resource = R.id.tvTitle
        )

    /**
     * Needs color to be set from any json.
     * @return [NotificationSetupProperty] configs to color to the app name element.
     */
    open fun notificationTextProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = APP_LABEL_TEXT_COLOR,
            resource = R.id.tvAppName
        )

    /**
     * Need either [String]s to set from some json.
     * @return [NotificationSetupProperty] configs to [String]s to the desired element.
     */
    open fun notificationDescriptionProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = PUSH_CONTENT_KEY,
            resource = R.id.tvDescription
        )

    /**
     * Needs color to be set from any json.
     * @return NotificationSetupProperty configs to color to the desired element.
     */
    open fun notificationTitleColorProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = NOTIFICATION_TITLE_TEXT_COLOR,
            resource = R.id.tvTitle
        )

    /**
     * Needs color to be set from any json.
     * @return [NotificationSetupProperty] configs to color to the desired element.
     */
    open fun notificationDescriptionColorProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = NOTIFICATION_DESCRIPTION_TEXT_COLOR,
            resource = R.id.tvDescription
        )

    /**
     * Needs background to be set from any json.
     * @return [NotificationSetupProperty] configs to image to the desired element.
     */
    open fun notificationBackgroundProperties(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = NOTIFICATION_BACKGROUND_URL,
            resource = R.id.ivBackground
        )

    /**
     * Needs image to be set from any json.
     * @return NotificationSetupProperty configs to image to the desired element.
     */
    open fun notificationIconUrl(): NotificationSetupProperty =
        NotificationSetupProperty(
            key = APP_ICON_URL,
            resource = R.drawable.appboy_notification_icon
        )

    /**
     * Sets the color of the app name label.
     */
    open fun setupLabelTextColor(data: JSONObject) =
        setupColorResource(
            data = data,
            property = notificationTextProperties()
        )

    /**
     * Sets the text for the title.
     */
    open fun setupLabelTitleProperties(data: JSONObject) {
        // Sets the colour before the text. Both target the same title view.
        setupColorResource(
            data = data,
            property = notificationTitleColorProperties()
        )
        setupString(
            data = data,
            property = notificationTitleProperties()
        )
    }

    /**
     * Sets the description content:
     * - Description color.
     * - Description text.
     */
    open fun setupLabelDescriptionProperties(data: JSONObject) {
        // Same order as the title: first the colour, then the text on the description view.
        setupColorResource(
            data = data,
            property = notificationDescriptionColorProperties()
        )
        setupString(
            data = data,
            property = notificationDescriptionProperties()
        )
    }

    /**
     * Sets the background url picture.
     */
    open fun setupBackgroundUrl(data: JSONObject) =
        setupImageResource(
            data = data,
            property = notificationBackgroundProperties()
        )

    /**
     * Sets the icon url picture.
     */
    open fun setupIcon(data: JSONObject) =
        setupImageResource(
            data = data,
            property = notificationIconUrl()
        )

    /**
     * Allows configure a deeplink from the notification.
     */
    open fun setupNotificationAsDeeplinkIfNeeded(
        data: Map<String, String>,
        intent: Intent
    ): Intent = intent

    /**
     * @return the definition of the key by default, different builders may look for different keys;
     * it is ok that this returns a key which is not defined in the message.
     */
    open fun extraKey() = "extra"

    /**
     * Returns this, not the handler, so calls can be chained from the head: a.withHandler(b) makes
     * b the next link after a. Calling it again replaces the previous next link.
     */
    fun withHandler(handler: NotificationBuilder): NotificationBuilder {
        nextHandler = handler
        return this
    }

    /**
     * These keys are read from the JSON under the extra key, not from the top-level push map.
     */
    companion object {
        /**
         * Intent extra flag set on notifications opened through a deeplink.
         */
        const val APPBOY_PUSH_EXTRA = "appboy_push"

        /**
         * The id of the channel required to work on SDK 26 and newer OS.
         */
        const val NOTIFICATION_CHANNEL_ID = "notification_custom"

        /**
         * The key to retrieve the value of the content(descriptive text) of the notification.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val PUSH_CONTENT_KEY = "a"

        /**
         * The key to retrieve the value of title of the notification.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val PUSH_TITLE_KEY = "t"

        /**
         * The key to retrieve the value of the text color of the client's app name.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val APP_LABEL_TEXT_COLOR = "app_label_text_color"

        /**
         * The key to retrieve the value of title color of the notification.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val NOTIFICATION_TITLE_TEXT_COLOR = "notification_title_text_color"

        /**
         * The key to retrieve the value of description text color of the notification.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val NOTIFICATION_DESCRIPTION_TEXT_COLOR = "notification_description_text_color"

        /**
         * The key to retrieve the value of url logo of the targeted app.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val APP_ICON_URL = "app_icon_url"

        /**
         * The key to retrieve the value of url background of the targeted app.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val NOTIFICATION_BACKGROUND_URL = "notification_background_url"

        /**
         * The key to retrieve the value of status of building notification if should exec.
         * This is expected to be found under the 'extra' bundled value.
         */
        const val USE_CUSTOM_NOTIFICATION_LAYOUT = "use_custom_notification_layout"
    }
}
