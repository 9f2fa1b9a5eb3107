/*
 * Base for UI chat messages: subclasses such as MessageTextUI supply the abstract fields, while
 * forceShow starts false and sits outside their constructors.
 */
package com.renretix.chat.data.model.ui

import com.renretix.chat.data.model.domain.MessageState
import java.util.Date

abstract class MessageUI {
    abstract var internalMessageId: String
    abstract var messageId: Long
    abstract var selfUser: Boolean
    abstract var createdAt: Date
    abstract var showDate: Boolean
    abstract var messageState: MessageState
    var forceShow: Boolean = false
}
