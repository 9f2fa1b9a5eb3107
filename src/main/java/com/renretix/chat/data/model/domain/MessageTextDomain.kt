package com.renretix.chat.data.model.domain

import java.util.Date

data class MessageTextDomain(
    override var internalMessageId: String,
    override var messageId: Long = 0,
    override var selfUser: Boolean = false,
    override var createdAt: Date = Date(),
    override var messageState: MessageState = MessageState(),
    var messageText: String = ""
) : MessageDomain() {

    // Two messages match when they share a set internal id ("0" means unset) or a non-zero message id.
    override fun equals(other: Any?): Boolean {
        // Text, sender flag, creation time and state are ignored here; one matching id is enough,
        // even when the other id differs.
        return other is MessageTextDomain && (internalMessageId != "0" && internalMessageId == other.internalMessageId || messageId != 0L && messageId == other.messageId)
    }

    // Either id alone can make two messages equal, so no field-based hash stays consistent with equals.
    override fun hashCode(): Int = 0
}
