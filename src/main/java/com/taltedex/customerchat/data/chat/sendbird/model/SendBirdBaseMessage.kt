/*
 * Wraps a SendBird message as the app's common BaseMessage, taking its numeric id as a string and
 * its creation time.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import com.taltedex.customerchat.data.chat.common.model.BaseMessage

data class SendBirdBaseMessage(
    override val sendBirdMessage: com.sendbird.android.BaseMessage,
    override val messageId: String = sendBirdMessage.messageId.toString(),
    override val createdAt: Long = sendBirdMessage.createdAt
) : BaseMessage, SendBirdMessage
