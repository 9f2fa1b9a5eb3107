/*
 * Pairs a Sendbird UserMessage with its domain form in one BothMessages value. The domain form
 * comes from the mapper under the UserMessage to MessageDomain key. That mapper receives args
 * unchanged, so the caller's argument list must suit it. A missing key raises
 * IllegalArgumentException before any mapping.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.backbone.BothMessages
import com.renretix.chat.data.model.domain.MessageDomain
import com.sendbird.android.UserMessage

class UserMessageToBothMessages : Mapper<UserMessage, BothMessages> {
    override fun map(
        userMessage: UserMessage,
        args: List<Any>?,
    ): BothMessages {
        if (!MapperFactory.dictionary.containsKey(Pair(UserMessage::class, MessageDomain::class))) {
            throw IllegalArgumentException("Missing mapper for ${UserMessage::class} to ${MessageDomain::class}")
        }
        val mapper = MapperFactory.dictionary[Pair(UserMessage::class, MessageDomain::class)] as Mapper<UserMessage, MessageDomain>
        return BothMessages(
            userMessage = userMessage,
            messageDomain = mapper.map(userMessage, args),
        )
    }
}
