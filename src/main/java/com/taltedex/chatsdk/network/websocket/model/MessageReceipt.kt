package com.taltedex.chatsdk.network.websocket.model

/**
 * A read receipt: [messageId] in [channelId] was read by [readerId].
 */
data class MessageReceipt(
    val channelId: String,
    val messageId: String,
    val readerId: String?
)
