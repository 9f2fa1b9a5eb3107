/*
 * Works out a UserMessage's delivery state from the GroupChannel given as the first element of
 * args.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageState
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage

class UserMessageToMessageState : Mapper<UserMessage, MessageState> {
    override fun map(
        userMessage: UserMessage,
        args: List<Any>?,
    ): MessageState {
        // If args is null or its first element is not a GroupChannel, the fallback below gives
        // SEND. An empty list throws IndexOutOfBoundsException from get(0).
        val groupChannel = args?.get(0) as? GroupChannel
        return groupChannel?.let {
            // With memberCount 3, a receipt of 0 gives READ_ALL and a receipt of 1 gives SEND. A
            // channel with one member stays SEND even at 0.
            MessageState(
                // No members left without reading the message means everyone has read it
                if (groupChannel.getReadReceipt(userMessage) == 0 && groupChannel.memberCount > 1) {
                    MessageState.STATE.READ_ALL
                } else {
                    MessageState.STATE.SEND
                },
            )
        } ?: MessageState(MessageState.STATE.SEND)
    }
}
