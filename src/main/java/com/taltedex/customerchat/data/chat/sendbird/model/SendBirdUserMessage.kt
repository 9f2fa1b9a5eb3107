/*
 * Adapts a SendBird text message to the app's UserMessage model. The id, creation time, text and
 * translations default to the wrapped message's values, and a caller can override them through the
 * constructor or copy.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import com.taltedex.customerchat.data.chat.common.model.SenderType
import com.taltedex.customerchat.data.chat.common.model.UNKNOWN_USER
import com.taltedex.customerchat.data.chat.common.model.User
import com.taltedex.customerchat.data.chat.common.model.UserMessage

data class SendBirdUserMessage(
    override val sendBirdMessage: com.sendbird.android.UserMessage,
    override val messageId: String = sendBirdMessage.messageId.toString(),
    override val createdAt: Long = sendBirdMessage.createdAt,
    override val message: String = sendBirdMessage.message,
    override val translations: Map<String, String> = sendBirdMessage.translations
) : UserMessage, SendBirdMessage {

    /**
     * Kept out of data-class equality because it is declared in the body. A missing sender becomes
     * UNKNOWN_USER; any other sender always gets type USER.
     */
    override val sender: User =
        if (sendBirdMessage.sender == null) UNKNOWN_USER else sendBirdMessage.sender.let {
            User(it.userId, it.nickname, SenderType.USER)
        }
}
