/*
 * Gson reads a snake_case push payload into this class, including the nested Channel, Sender and
 * Recipient. The sender, recipient and push_alert fields are nullable, and Gson does not enforce
 * Kotlin non-null types for missing keys.
 */
package com.renretix.chat.data.model.backbone

import com.google.gson.annotations.SerializedName

data class PushMessage(
    @SerializedName("channel") val channel: Channel,
    @SerializedName("message") val message: String,
    @SerializedName("message_id") val messageId: Long,
    @SerializedName("push_alert") val pushAlert: String?,
    @SerializedName("sender") val sender: Sender?,
    @SerializedName("recipient") val recipient: Recipient?,
    @SerializedName("app_id") val appId: String,
    @SerializedName("unread_message_count") val unreadMessageCount: Int
)
