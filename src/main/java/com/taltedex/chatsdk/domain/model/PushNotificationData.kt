package com.taltedex.chatsdk.domain.model

/**
 * A chat push notification as read by [com.taltedex.chatsdk.PushNotificationParser].
 */
data class PushNotificationData(
    val channelId: String,
    val senderName: String,
    val message: String,
    val pushAlert: String?
)
