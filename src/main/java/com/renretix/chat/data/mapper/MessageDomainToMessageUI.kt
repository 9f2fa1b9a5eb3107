/*
 * Turns a domain message into its UI form by choosing a more specific mapper from
 * MapperFactory.dictionary by the message's runtime type. Text messages go to the mapper under the
 * MessageTextDomain to MessageTextUI key, and any other subtype goes to the entry under the
 * general MessageDomain to MessageUI key. Each lookup checks containsKey first, so an absent entry
 * ends in an IllegalArgumentException naming the pair rather than in a failed cast of null.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI

class MessageDomainToMessageUI : Mapper<MessageDomain, MessageUI> {
    override fun map(
        messageDomain: MessageDomain,
        args: List<Any>?,
    ): MessageUI {
        return if (messageDomain is MessageTextDomain) {
            if (!MapperFactory.dictionary.containsKey(
                    Pair(
                        MessageTextDomain::class,
                        MessageTextUI::class,
                    ),
                )
            ) {
                throw IllegalArgumentException("Missing mapper for ${MessageTextDomain::class} to ${MessageTextUI::class}")
            }
            // The cast is unchecked. It holds here because this branch runs only when the message
            // really is a MessageTextDomain.
            val mapper: Mapper<MessageDomain, MessageUI> =
                MapperFactory.dictionary[Pair(
                    MessageTextDomain::class,
                    MessageTextUI::class,
                )] as Mapper<MessageDomain, MessageUI>
            mapper.map(messageDomain, args)
        } else {
            // MappersImpl registers this very class under this key, so a non-text message is
            // rejected when the lookup resolves back to this class.
            if (!MapperFactory.dictionary.containsKey(Pair(MessageDomain::class, MessageUI::class))) {
                throw IllegalArgumentException("Missing mapper for ${MessageDomain::class} to ${MessageUI::class}")
            }
            val mapper =
                MapperFactory.dictionary[Pair(MessageDomain::class, MessageUI::class)] as Mapper<MessageDomain, MessageUI>
            // Without this check the call below would re-enter this same branch and recurse until
            // the stack overflows.
            if (mapper is MessageDomainToMessageUI) {
                // The message names the runtime subclass that has no mapper, not the general
                // MessageDomain type.
                throw IllegalArgumentException("Missing mapper for ${messageDomain::class} to ${MessageUI::class}")
            }

            mapper.map(messageDomain, args)
        }
    }
}
