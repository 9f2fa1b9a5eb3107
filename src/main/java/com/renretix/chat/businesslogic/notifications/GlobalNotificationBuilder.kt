/*
 * Turns chat-module push messages into Android messaging-style notifications and hands every other
 * message to the parent NotificationBuilder. buildNotification calls canResolve first, which
 * parses the payload and stores customChatPushData. Styling, the deep-link intent, channel
 * registration, building and posting all read that shared field afterwards, so they must run in
 * that order within one call. The order id from the channel URL is also written into the injected
 * ChatProvider whenever an intent is built.
 */
package com.renretix.chat.businesslogic.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.taltedex.customerchat.data.chat.common.model.ChatPushData
import com.renretix.chat.R
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.data.model.backbone.CustomChatPushData
import com.renretix.chat.data.model.backbone.SenderData
import com.renretix.chat.deeplinks.ChatDeeplinkHandler
import com.renretix.chat.di.ChatDI
import com.renretix.chat.utils.ImageUtils
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.firstWord
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.notifications.businesslogic.entities.NotificationMessage
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import org.json.JSONObject
import org.koin.core.component.inject

class GlobalNotificationBuilder(
    context: Context,
    appProperties: AppProperties,
) : NotificationBuilder(context, appProperties), PeyaKoinComponent {

    /**
     * Both collaborators are resolved lazily through Koin on first use.
     */
    private val chatProvider: ChatProvider by inject()
    private val chatDeeplinkHandler: ChatDeeplinkHandler by inject()

    private var chatPushData: ChatPushData? = null
    /**
     * Set only when canResolve accepts a message. Every later step reads it, so reading it before
     * a successful canResolve throws UninitializedPropertyAccessException.
     */
    lateinit var customChatPushData: CustomChatPushData

    /**
     * Written by stylingSetup and read by getNotificationBuilder. It keeps the last message's
     * style between calls.
     */
    private var styling: NotificationCompat.MessagingStyle? = null

    private fun personBuilder(context: Context, sender: SenderData?): Person {
        // An absent or empty sender name falls back to the localized rider string. Otherwise the
        // firstWord extension of the name is used.
        val name = if (sender?.senderName.isNullOrEmpty()) {
            context.getString(R.string.rider)
        } else sender?.senderName.firstWord()

        // The profile image is loaded only when the sender allows it. If the bitmap cannot be
        // obtained, the default rider drawable is used instead.
        val icon = if (sender?.showProfileImage.toNotNullable()) {
            ImageUtils.getImageAsBitmap(context, sender?.profileUrl.toNotNullable())
                ?.let { IconCompat.createWithAdaptiveBitmap(it) } ?: IconCompat.createWithResource(
                context,
                R.drawable.ic_rider_pic
            )
        } else {
            IconCompat.createWithResource(context, R.drawable.ic_rider_pic)
        }

        return Person
            .Builder()
            .setName(name)
            .setIcon(icon)
            .setImportant(true)
            .build()
    }

    override fun buildNotification(
        notification: NotificationMessage,
        fallbackAction: () -> Unit
    ): NotificationBuilder {
        val messageData = notification.message
        val jsonObject = JSONObject(messageData)

        // canResolve fills customChatPushData as a side effect, so it must run before stylingSetup
        // and the intent builders.
        if (canResolve(notification)) {
            stylingSetup(jsonObject)
            intent = buildPendingIntent(messageData.orEmpty(), jsonObject)

            // Build the notification only when an intent was created
            this.notification = null
            if (intent != null) {
                registerNotificationChannelIfNeeded(jsonObject)
                this.notification = getNotificationBuilder(messageData.orEmpty(), jsonObject)?.build()
            }
            // If no intent was made, this.notification is null and nothing is shown.
            this.notification?.let { showNotification(it, jsonObject) }
            return this
        } else {
            // Messages that are not from the chat module keep the parent's handling and fallback.
            return super.buildNotification(notification, fallbackAction)
        }
    }

    override fun buildNotificationIntent(data: Map<String, String>, jsonObject: JSONObject) =
        Intent().apply {
            // toLong needs a numeric order id, so a channel URL that yields an empty id makes this
            // throw NumberFormatException.
            chatProvider.orderId = customChatPushData.orderId.toLong()
            setData(
                Uri.parse(
                    chatDeeplinkHandler.chatDeeplinkBuilder(
                        customChatPushData.orderId,
                        "push"
                    )
                )
            )
        }

    override fun buildPendingIntent(data: Map<String, String>, jsonObject: JSONObject) =
        TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(buildNotificationIntent(data, jsonObject))
            // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates a matching PendingIntent
            // instead of creating a new one. Deep links with different order ids do not match.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    override fun canResolve(message: NotificationMessage?): Boolean =
        message?.getData()?.let {
            if (ChatDI.gccChatModule.isChatModuleMessage(it)) {
                chatPushData = ChatDI.gccChatModule.parseMessage(it)

                // The order id is the second underscore-separated part. For example,
                // "chat_12345_x" gives "12345", and a URL with no underscore gives an empty id.
                val orderId = chatPushData?.channelUrl.orEmpty().split("_").let {
                    if (it.size >= 2) it[1] else String.empty()
                }

                // The sender carries only a name, so the profile-image fields keep SenderData's
                // own values.
                customChatPushData = CustomChatPushData(
                    orderId = orderId,
                    channelUrl = chatPushData?.channelUrl.orEmpty(),
                    sender = SenderData(
                        senderName = chatPushData?.senderName.orEmpty()
                    ),
                    message = chatPushData?.message.orEmpty(),
                    pushAlert = chatPushData?.pushAlert
                )

                true
            } else {
                false
            }
        } ?: false

    override fun convertToJsonObject(messageData: Map<String, String>): JSONObject = JSONObject(messageData)

    /**
     * PRIMARY_CHANNEL_ID is only the initial id. setChannelId then replaces it with the channel
     * URL, which matches the channel registered beforehand.
     */
    override fun getNotificationBuilder(
        map: Map<String, String>,
        data: JSONObject
    ): NotificationCompat.Builder? = NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID)
        .setSmallIcon(R.drawable.push_icon)
        .setStyle(styling)
        .setContentTitle(context.getString(R.string.push_message))
        .setAutoCancel(true)
        .setColor(Color.WHITE)
        .setChannelId(customChatPushData.channelUrl)
        .setGroupSummary(true)
        .setWhen(notificationTime).apply {
            // This builds a second PendingIntent, which runs buildNotificationIntent again and
            // reassigns chatProvider.orderId.
            setContentIntent(buildPendingIntent(map, data))
        }

    override fun showNotification(notification: Notification, jsonObject: JSONObject) {
        // The channel URL is the tag, and a freshly generated id is used for each post. Each
        // message therefore appears as a new notification instead of replacing the previous one.
        notificationManager.notify(
            customChatPushData.channelUrl.toNotNullable(),
            View.generateViewId(),
            notification
        )
    }

    override fun registerNotificationChannelIfNeeded(data: JSONObject) {
        // Notification channels exist only from API 26. On older devices the notification is
        // posted without registering one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel URL serves as both id and visible name, so each chat gets its own system
            // channel. Registering an existing id again does not reset settings the user has
            // changed.
            val chanel = NotificationChannel(
                customChatPushData.channelUrl,
                customChatPushData.channelUrl,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
            }

            // Register chanel
            notificationManager.createNotificationChannel(chanel)
        }
    }

    override fun stylingSetup(data: JSONObject) {
        val person = personBuilder(context, customChatPushData.sender)
        // The single message is timestamped with the parent's notificationTime, the same value
        // getNotificationBuilder passes to setWhen.
        styling = NotificationCompat.MessagingStyle(person)
            .addMessage(NotificationCompat.MessagingStyle.Message(customChatPushData.message.toNotNullable(), notificationTime, person))
    }

    companion object {
        private const val PRIMARY_CHANNEL_ID = "primary_notification_channel"
    }

}
