/*
 * Turns chat push payloads into Android notifications by filling in the steps of the shared
 * NotificationBuilder base. canResolve accepts a message only when ChatController recognises its
 * data, and it stores the parsed ChatPushData that channel registration, styling and display read
 * later. stylingSetup wraps the sender in a MessagingStyle, and getNotificationBuilder hands that
 * style to NotificationUtils, adding quick-reply actions when the flags allow. Tapping the
 * notification launches the intent from ChatController through a TaskStackBuilder PendingIntent,
 * choosing the DH chat or the regular chat by flag.
 */
package com.renretix.chat.businesslogic.notifactions

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.renretix.chat.R
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.manager.push.PushNotificationHandler
import com.renretix.chat.data.model.backbone.ChatPushData
import com.renretix.chat.data.model.backbone.SenderData
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.kotlinextensions.firstWord
import com.renretix.chat.utils.ChatFlagsRepository
import com.renretix.chat.utils.ImageUtils
import com.renretix.chat.utils.NotificationUtils
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.notifications.businesslogic.entities.NotificationMessage
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import org.json.JSONObject
import org.koin.core.inject

/**
 * The instance holds per-message state in chatPushData and styling, so one push's steps must run
 * before the next push's canResolve overwrites them.
 */
@SuppressLint("RestrictedApi", "UnspecifiedImmutableFlag")
class SendBirdNotificationBuilder(context: Context, appProperties: AppProperties) :
    NotificationBuilder(context, appProperties),
    PeyaKoinComponent {

    private val chatController: ChatController by inject()
    /**
     * Null until canResolve accepts a message, and every later step reads it with safe calls.
     */
    private var chatPushData: ChatPushData? = null
    private val chatProvider: ChatProvider by inject()
    private val chatFlagsRepository: ChatFlagsRepository by inject()
    private val pushNotificationHandler: PushNotificationHandler by inject()
    /**
     * Set by stylingSetup and read by getNotificationBuilder; if styling has not run, null is
     * passed on as the style.
     */
    private var styling: NotificationCompat.MessagingStyle? = null

    override fun buildNotificationIntent(
        data: Map<String, String>,
        jsonObject: JSONObject,
    ): Intent {
        // Parses the raw map again rather than reading the stored chatPushData, so this method
        // depends only on its arguments.
        val chatPushData = pushNotificationHandler.parse(data)
        // Stores the order id on the injected ChatProvider before the chat intent is built.
        chatProvider.orderId = chatPushData.orderId.toLong()
        val info =
            WrapperInfo(
                chatPushData.orderId.toLong(),
                null,
                ChannelInfo(
                    chatPushData.channelUrl,
                    String.empty()
                ),
                null,
                false,
                ORIGIN_PUSH
            )
        // The DH chat flag picks the screen, and the same flag turns off the reply actions in
        // getNotificationBuilder.
        if (chatFlagsRepository.getDHChatEnable()) {
            return chatController.showDHChat(context, info).also {
                // Assigning flags replaces any flags set on the returned intent, leaving only
                // SINGLE_TOP so an open chat screen on top is reused.
                it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
        return chatController.showChat(context, info).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    override fun buildPendingIntent(data: Map<String, String>, jsonObject: JSONObject): PendingIntent? {
        return TaskStackBuilder.create(context).run {
            val intent = buildNotificationIntent(data, jsonObject)
            // Adds the parent stack so back navigation from the chat leads into the app instead of
            // closing it.
            addNextIntentWithParentStack(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT means a later push whose intent matches
            // reuses this PendingIntent and replaces its extras.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    // Keeps the parsed push data for the later channel, styling and show steps
    override fun canResolve(message: NotificationMessage?): Boolean {
        // A null message or null data both end at the elvis and give false; only a valid payload
        // updates chatPushData.
        return message?.let {
            it.data?.let { values ->
                if (chatController.isValidPushMessage(values)) {
                    chatPushData = pushNotificationHandler.parse(values)
                    true
                } else {
                    false
                }
            }
        } ?: false
    }

    override fun getNotificationBuilder(
        map: Map<String, String>,
        data: JSONObject
    ): NotificationCompat.Builder? {
        // The builder is always given PRIMARY_CHANNEL_ID, whatever channel
        // registerNotificationChannelIfNeeded created.
        val messageData = chatController.parsePushMessage(map)
        val builder = NotificationUtils.getNotificationBuilder(
            context,
            messageData,
            styling,
            PRIMARY_CHANNEL_ID,
            notificationTime
        )
        // Reply actions are added only when push responses are on and the DH chat is off;
        // otherwise the plain content intent below is used.
        if (ChatFlagsRepository.isPushResponseEnable() && !chatFlagsRepository.getDHChatEnable()) {
            // The reply text comes back in the result bundle under the "KEY_TEXT_REPLY" key.
            val remoteInput =
                RemoteInput.Builder("KEY_TEXT_REPLY").setLabel(context.getString(R.string.message_placeholder))
                    .build()
            val responseIntent =
                NotificationUtils.getNotificationIntent(context, "REPLY_ACTION", messageData)
            val directOkIntent =
                NotificationUtils.getNotificationIntent(context, "DIRECT_OK_MESSAGE", messageData)
            val directClapIntent =
                NotificationUtils.getNotificationIntent(context, "DIRECT_CLAP_MESSAGE", messageData)
            // Each of the three actions uses its own request-code constant, so their
            // PendingIntents are kept apart rather than merged.
            val wearPendingResponse = NotificationUtils.getNotificationPendingIntent(
                context,
                Constants.NOTIFICATION_ID,
                responseIntent
            )
            val wearPendingDirectOk = NotificationUtils.getNotificationPendingIntent(
                context,
                Constants.NOTIFICATION_ID_1,
                directOkIntent
            )
            val wearPendingDirectClap = NotificationUtils.getNotificationPendingIntent(
                context,
                Constants.NOTIFICATION_ID_2,
                directClapIntent
            )
            val action = NotificationUtils.getNotificationAction(
                wearPendingResponse,
                remoteInput,
                context.getString(R.string.message_response)
            )
            // These two actions take no RemoteInput and send a fixed message with one tap.
            val okAction =
                NotificationUtils.getNotificationAction(
                    wearPendingDirectOk,
                    null,
                    String(Character.toChars(Constants.UNICODE_OK))
                )
            val clapAction =
                NotificationUtils.getNotificationAction(
                    wearPendingDirectClap,
                    null,
                    String(Character.toChars(Constants.UNICODE_CLAP))
                )
            // The actions appear in the order they are added: ok, clap, then the free-text reply.
            return builder.addAction(okAction)
                .addAction(clapAction)
                .addAction(action)
                .setAutoCancel(true)
                .apply {
                    setContentIntent(
                        buildPendingIntent(
                            map,
                            data
                        )
                    )
                }
        }
        builder.setContentIntent(buildPendingIntent(map, data))
        return builder
    }

    override fun registerNotificationChannelIfNeeded(data: JSONObject) {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel URL is both the channel id and its visible name, so each conversation
            // gets its own channel.
            val notificationChannel =
                NotificationChannel(
                    chatPushData?.channelUrl,
                    chatPushData?.channelUrl,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                }
            // Calling this again with an existing id does not reset the importance the user may
            // have changed.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun showNotification(notification: Notification, jsonObject: JSONObject) {
        // The channel URL is the tag, and View.generateViewId() gives a fresh id on each call, so
        // a new push is posted beside earlier ones instead of replacing them.
        notificationManager.notify(
            chatPushData?.channelUrl.toNotNullable(),
            View.generateViewId(),
            notification
        )
    }

    private fun personBuilder(context: Context, sender: SenderData?) =
        let {
            // A null sender or an empty name falls back to the rider string resource.
            val senderName = if (!sender?.senderName.isNullOrEmpty()) {
                sender?.senderName.firstWord()
            } else {
                context.getString(R.string.rider)
            }
            val riderImage: IconCompat =
                if (sender?.showProfileImage.toNotNullable()) {
                    val riderProfileImageUrl = sender?.profileUrl.toNotNullable()
                    val bitmap =
                        ImageUtils.getImageAsBitmap(context, riderProfileImageUrl)
                    // If the image cannot be loaded as a bitmap, the default rider drawable is
                    // used, the same as when the profile image is not shown.
                    if (bitmap != null) {
                        IconCompat.createWithAdaptiveBitmap(bitmap)
                    } else {
                        IconCompat.createWithResource(context, R.drawable.ic_rider_pic)
                    }
                } else {
                    IconCompat.createWithResource(context, R.drawable.ic_rider_pic)
                }
            Person.Builder().setName(senderName)
                .setIcon(riderImage)
                .setImportant(true)
                .build()
        }

    override fun stylingSetup(data: JSONObject) {
        val riderPerson = personBuilder(context, chatPushData?.sender)
        // The Person is both the style's user and the message sender, and the single message is
        // stamped with notificationTime.
        styling = NotificationCompat.MessagingStyle(riderPerson).addMessage(
            NotificationCompat.MessagingStyle.Message(
                chatPushData?.message.toNotNullable(),
                notificationTime,
                riderPerson
            )
        )
    }
    /**
     * Returns the key used by the NotificationBuilder base, the sendbird constant below.
     */
    override fun extraKey() = SENDBIRD_KEY

    companion object {
        private const val PRIMARY_CHANNEL_ID = "primary_notification_channel"
        private const val ORIGIN_PUSH = "push"
        private const val SENDBIRD_KEY = "sendbird"
    }
}
