/*
 * Turns a UserMessage into a MessageDomain by passing it, with args unchanged, to the mapper under
 * the UserMessage to MessageTextDomain key. The result is whatever that text mapper builds. A
 * missing key raises IllegalArgumentException, and the cast relies on that entry taking a
 * UserMessage.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.sendbird.android.UserMessage

class UserMessageToMessageDomain : Mapper<UserMessage, MessageDomain> {
    override fun map(
        userMessage: UserMessage,
        args: List<Any>?,
    ): MessageDomain {
        if (!MapperFactory.dictionary.containsKey(Pair(UserMessage::class, MessageTextDomain::class))) {
            throw IllegalArgumentException("Missing mapper for ${UserMessage::class} to ${MessageTextDomain::class}")
        }
        val mapper = MapperFactory.dictionary[Pair(UserMessage::class, MessageTextDomain::class)] as Mapper<UserMessage, MessageDomain>
        return mapper.map(userMessage, args)
    }
}
