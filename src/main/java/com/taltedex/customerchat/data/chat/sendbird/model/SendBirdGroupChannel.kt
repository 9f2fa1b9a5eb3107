/*
 * Exposes a SendBird group channel through the app's GroupChannel interface so callers can ask for
 * read-receipt counts.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import com.taltedex.customerchat.data.chat.common.model.BaseMessage
import com.taltedex.customerchat.data.chat.common.model.GroupChannel

class SendBirdGroupChannel(private val sendBirdChannel: com.sendbird.android.GroupChannel) : GroupChannel {
    override fun getReadReceipt(message: BaseMessage): Int {
        // Only SendBird-backed messages carry the native object the SDK needs; any other message
        // throws IllegalArgumentException.
        require(message is SendBirdMessage)
        return sendBirdChannel.getReadReceipt(message.sendBirdMessage)
    }
}
