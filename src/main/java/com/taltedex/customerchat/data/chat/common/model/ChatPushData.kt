/*
 * Holds a chat push notification's fields; senderName is mutable, so it can be replaced after
 * construction.
 */
package com.taltedex.customerchat.data.chat.common.model

data class ChatPushData(
    val channelUrl: String,
    var senderName: String,
    val pushAlert: String?,
    val message: String
)
