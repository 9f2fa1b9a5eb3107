/*
 * Contract for turning BaseMessage data into ChatMessageViewModel items, as a list or one indexed
 * message, and for translating an item into a preferred language that may be null.
 */
package com.taltedex.customerchat.view.chatroom.mapper

import com.taltedex.customerchat.data.chat.common.model.BaseMessage
import com.taltedex.customerchat.view.chatroom.ChatMessageViewModel

internal interface ChatMessageViewModelMapper {
    fun translate(
        chatMessageViewModel: ChatMessageViewModel,
        preferredLanguage: String?
    ): ChatMessageViewModel

    fun map(
        list: List<BaseMessage>,
        preferredLanguage: String?
    ): List<ChatMessageViewModel>

    fun map(
        index: Int,
        chatMessage: BaseMessage,
        preferredLanguage: String?,
        error: Throwable? = null
    ): ChatMessageViewModel

}
