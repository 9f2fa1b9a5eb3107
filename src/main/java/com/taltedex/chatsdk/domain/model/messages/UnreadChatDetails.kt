package com.taltedex.chatsdk.domain.model.messages

/**
 * Unread state of one channel.
 */
data class UnreadChatDetails(
    val count: Int,
    val hasUnRepliedMessage: Boolean
)
