package com.renretix.chat.data.model.ui

import com.renretix.chat.data.model.domain.MessageState
import java.util.Date

data class MessageTextUI(
    override var internalMessageId: String,
    override var messageId: Long = NO_ID,
    override var selfUser: Boolean = false,
    override var createdAt: Date = Date(),
    override var showDate: Boolean = false,
    override var messageState: MessageState = MessageState(),
    var messageText: String = ""
) : MessageUI() {
    // Two messages are the same when either their internal id or their message id is set and matches
    override fun equals(other: Any?): Boolean {
        // An internal id of "0" or a message id of 0 means unset. Either set id matching makes two
        // messages equal, so a pending message ("a1", 0) equals its confirmed copy ("a1", 42).
        return other is MessageUI &&
            (internalMessageId != NO_ID.toString() && internalMessageId == (other as MessageUI).internalMessageId || messageId != NO_ID && messageId == (other as MessageUI).messageId)
    }

    // Equality can rest on either id alone, so the hash uses no field and equal messages hash alike
    override fun hashCode(): Int = 0

    companion object {
        private const val NO_ID = 0L
    }
}
