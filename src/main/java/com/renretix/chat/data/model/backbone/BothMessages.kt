/*
 * Keeps a Sendbird UserMessage and a MessageDomain together; both fields can be reassigned.
 */
package com.renretix.chat.data.model.backbone

import com.renretix.chat.data.model.domain.MessageDomain
import com.sendbird.android.UserMessage

data class BothMessages(var userMessage: UserMessage, var messageDomain: MessageDomain)
