/*
 * Builds the chat push notification and extracts an order ID from push data.
 * getNotificationBuilder first builds a Person for the sender, then uses it both as the
 * MessagingStyle user and as the sender of its single message. getOrder reads a URL from the data
 * map and pulls its orderId query parameter through ParameterHelper.
 */
package com.renretix.chat.data.manager.push

import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.renretix.chat.R
import com.renretix.chat.data.model.backbone.CustomChatPushData
import com.renretix.chat.data.model.backbone.SenderData
import com.renretix.chat.utils.ImageUtils
import com.renretix.commons.util.extensions.firstWord
import com.renretix.commons.util.extensions.toNotNullable

class PushNotificationHandler(private val parameterHelper: ParameterHelper) {
    companion object {
        private const val PRIMARY_CHANNEL_ID = "primary_notification_channel"
        private const val ORDER_KEY = "uri"
        private const val ORDER_ID_PARAM = "orderId"
    }

    private fun personBuilder(context: Context, sender: SenderData?): Person {
        val senderName =
            if (sender?.senderName.isNullOrEmpty()) {
                context.getString(R.string.rider)
            } else {
                sender?.senderName.firstWord()
            }
        val iconCompat: IconCompat
        // The profile image is loaded only when showProfileImage is set; a null bitmap and a
        // disabled image both fall back to the rider drawable.
        if (sender?.showProfileImage.toNotNullable()) {
            val bitmap = ImageUtils.getImageAsBitmap(context, sender?.profileUrl.toNotNullable())
            iconCompat = if (bitmap != null) {
                IconCompat.createWithAdaptiveBitmap(bitmap)
            } else {
                IconCompat.createWithResource(context, R.drawable.ic_rider_pic)
            }
        } else {
            iconCompat = IconCompat.createWithResource(context, R.drawable.ic_rider_pic)
        }
        return Person.Builder()
            .setName(senderName)
            .setIcon(iconCompat)
            .setImportant(true)
            .build()
    }

    fun getNotificationBuilder(context: Context, customChatPushData: CustomChatPushData): NotificationCompat.Builder {
        // One timestamp, shared by the message and setWhen, keeps the two equal.
        val time = System.currentTimeMillis()
        val person = personBuilder(context, customChatPushData.sender)
        // The builder starts on the primary channel ID, but setChannelId below replaces it with
        // the push's channel URL.
        return NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID)
            .setSmallIcon(R.drawable.push_icon)
            .setStyle(
                NotificationCompat.MessagingStyle(person)
                    .addMessage(
                        customChatPushData.message,
                        time,
                        person,
                    ),
            )
            .setContentTitle(context.getString(R.string.push_message))
            .setAutoCancel(true)
            .setColor(Color.WHITE)
            .setChannelId(customChatPushData.channelUrl)
            .setGroupSummary(true)
            .setWhen(time)
    }

    fun getOrder(data: Map<String, String>?): String? {
        val key = data?.get(ORDER_KEY)
        // Example: a uri whose query holds orderId=42 yields "42"; a null map or missing uri key
        // yields null.
        if (key != null) return parameterHelper.getParameter(key, ORDER_ID_PARAM)
        return null
    }
}
