/*
 * Builds a MessageTextDomain from a Sendbird UserMessage. It marks whether the current user sent
 * the message and fills in the delivery state through the mapper under the UserMessage to
 * MessageState key. Through UserMessageToMessageDomain and UserMessageToBothMessages, the caller's
 * full args list arrives here. So callers of those mappers must supply both elements described
 * below.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageState
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.commons.util.extensions.toNotNullable
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import java.util.Date

class UserMessageToMessageTextDomain : Mapper<UserMessage, MessageTextDomain> {
    override fun map(
        userMessage: UserMessage,
        args: List<Any>?,
    ): MessageTextDomain {
        // args[0] is the current user, args[1] is forwarded to the message state mapper
        val firstParam = args?.get(0)
        val currentUser = firstParam as? User
        // If args is null or its first element is not a User, currentUser is null, and the result
        // rests on what toNotNullable gives for that null.
        val selfUser = userMessage.sender.userId == currentUser?.userId.toNotNullable()
        // For example, messageId 42 gives internalMessageId "42". Date reads createdAt as
        // milliseconds since the epoch.
        return MessageTextDomain(
            internalMessageId = userMessage.messageId.toString(),
            messageId = userMessage.messageId,
            selfUser = selfUser,
            createdAt = Date(userMessage.createdAt),
            messageState =
                if (!MapperFactory.dictionary.containsKey(Pair(UserMessage::class, MessageState::class))) {
                    throw IllegalArgumentException("Missing mapper for ${UserMessage::class} to ${MessageState::class}")
                } else {
                    val mapper = MapperFactory.dictionary[Pair(UserMessage::class, MessageState::class)] as Mapper<UserMessage, MessageState>

                    // A null args passes null on, and UserMessageToMessageState then returns SEND.
                    // A one-element list throws IndexOutOfBoundsException at it[1].
                    mapper
                        .map(
                            userMessage,
                            args?.let { listOf(it[1]) },
                        )
                },
            messageText = userMessage.message,
        )
    }
}
