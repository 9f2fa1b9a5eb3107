/*
 * Sends a user's text message and returns a deferred result holding the mapped message, a success
 * flag and a frozen flag.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import kotlinx.coroutines.Deferred

interface SendMessage {
    fun sendMessage(messageTextUI: MessageTextUI): Deferred<SendMessageResult>

    data class SendMessageResult(
        var messageUI: MessageUI?,
        var result: Boolean,
        var isFrozen: Boolean
    )
}
