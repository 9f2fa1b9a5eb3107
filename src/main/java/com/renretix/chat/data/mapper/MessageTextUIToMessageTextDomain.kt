/*
 * Builds a MessageTextDomain from the same six fields of a MessageTextUI, copied unchanged, and
 * ignores args. It is the field-for-field reverse of MessageTextDomainToMessageTextUI, so a round
 * trip through both keeps every copied field equal.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.MessageTextUI

class MessageTextUIToMessageTextDomain : Mapper<MessageTextUI, MessageTextDomain> {
    override fun map(
        messageTextUI: MessageTextUI,
        args: List<Any>?,
    ): MessageTextDomain {
        return MessageTextDomain(
            internalMessageId = messageTextUI.internalMessageId,
            messageId = messageTextUI.messageId,
            selfUser = messageTextUI.selfUser,
            createdAt = messageTextUI.createdAt,
            messageState = messageTextUI.messageState,
            messageText = messageTextUI.messageText,
        )
    }
}
