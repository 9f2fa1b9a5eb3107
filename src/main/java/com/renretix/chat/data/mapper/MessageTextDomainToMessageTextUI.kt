/*
 * Builds a MessageTextUI from the same six fields of a MessageTextDomain and copies each one
 * unchanged, so no value is converted or checked here. args is ignored.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.MessageTextUI

class MessageTextDomainToMessageTextUI : Mapper<MessageTextDomain, MessageTextUI> {
    override fun map(
        messageTextDomain: MessageTextDomain,
        args: List<Any>?,
    ): MessageTextUI {
        return MessageTextUI(
            internalMessageId = messageTextDomain.internalMessageId,
            messageId = messageTextDomain.messageId,
            selfUser = messageTextDomain.selfUser,
            createdAt = messageTextDomain.createdAt,
            messageState = messageTextDomain.messageState,
            messageText = messageTextDomain.messageText,
        )
    }
}
