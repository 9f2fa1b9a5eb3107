/*
 * Adapts a SendBird file message to the app's FileMessage model. The id, creation time, URL and
 * thumbnails default to the wrapped message's values, so a caller can override them through the
 * constructor or copy. The sender is always derived from the wrapped message.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import com.taltedex.customerchat.data.chat.common.model.FileMessage
import com.taltedex.customerchat.data.chat.common.model.SenderType
import com.taltedex.customerchat.data.chat.common.model.UNKNOWN_USER
import com.taltedex.customerchat.data.chat.common.model.User

data class SendBirdFileMessage(
    override val sendBirdMessage: com.sendbird.android.FileMessage,
    override val messageId: String = sendBirdMessage.messageId.toString(),
    override val createdAt: Long = sendBirdMessage.createdAt,
    override val url: String = sendBirdMessage.url,
    override val thumbnails: List<FileMessage.Thumbnail> = sendBirdMessage.thumbnails.map {
        FileMessage.Thumbnail(it.url, it.maxWidth, it.maxHeight, it.realWidth, it.realHeight)
    }
) : FileMessage, SendBirdMessage {

    // The sender is declared in the class body, so the data-class equals, hashCode, copy and
    // toString ignore it. A null sender maps to UNKNOWN_USER.
    override val sender: User = if (sendBirdMessage.sender == null) UNKNOWN_USER else sendBirdMessage.sender.let {
        User(it.userId, it.nickname, SenderType.USER)
    }
}
