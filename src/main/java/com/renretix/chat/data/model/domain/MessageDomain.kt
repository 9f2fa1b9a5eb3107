/*
 * Mutable fields every message subtype overrides: string and numeric ids, self flag, timestamp and
 * state.
 */
package com.renretix.chat.data.model.domain

import java.util.Date

abstract class MessageDomain {
    abstract var internalMessageId: String
    abstract var messageId: Long
    abstract var selfUser: Boolean
    abstract var createdAt: Date
    abstract var messageState: MessageState
}
