package com.renretix.chat.data.model.domain

/**
 * Everything needed to open the chat of one order: who chats, which channel, where the chat was
 * opened from, the rider's name and the quick replies offered.
 */
data class BundleCardInfo(
    val orderId: Long,
    val userChatInfo: UserChatInfo,
    val chatInfo: ChatInfo,
    val channelInfo: ChannelInfo,
    val origin: String,
    val riderName: String,
    val quickMessagesList: List<String>,
)
