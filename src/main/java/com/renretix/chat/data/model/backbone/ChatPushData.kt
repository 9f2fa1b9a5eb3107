/*
 * Chat push fields: sender, recipient and pushAlert may be null, and only sender and recipient are
 * vars.
 */
package com.renretix.chat.data.model.backbone

data class ChatPushData(
    val orderId: String,
    val channelUrl: String,
    val appId: String,
    var sender: SenderData?,
    var recipient: RecipientData?,
    val pushAlert: String?,
    val message: String
)
