/*
 * Turns a UI message back into its domain form by choosing a mapper from MapperFactory.dictionary
 * by the message's runtime type. A MessageTextUI goes to the mapper under the MessageTextUI to
 * MessageTextDomain key, and other subtypes go to the general MessageUI to MessageDomain entry.
 * Both branches check containsKey before casting, so an absent entry raises
 * IllegalArgumentException with the pair in its text. It mirrors MessageDomainToMessageUI step for
 * step.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI

class MessageUIToMessageDomain : Mapper<MessageUI, MessageDomain> {
    override fun map(
        messageUI: MessageUI,
        args: List<Any>?,
    ): MessageDomain {
        return if (messageUI is MessageTextUI) {
            if (!MapperFactory.dictionary.containsKey(
                    Pair(
                        MessageTextUI::class,
                        MessageTextDomain::class,
                    ),
                )
            ) {
                throw IllegalArgumentException("Missing mapper for ${MessageTextUI::class} to ${MessageTextDomain::class}")
            }
            // The unchecked cast is sound only because this branch runs just for MessageTextUI
            // instances.
            val mapper = MapperFactory.dictionary[Pair(
                MessageTextUI::class,
                MessageTextDomain::class,
            )] as Mapper<MessageUI, MessageDomain>

            mapper.map(messageUI, args)
        } else {
            // MappersImpl registers this class under this key, so a non-text message that resolves
            // back to this mapper is rejected.
            if (!MapperFactory.dictionary.containsKey(Pair(MessageUI::class, MessageDomain::class))) {
                throw IllegalArgumentException("Missing mapper for ${MessageUI::class} to ${MessageDomain::class}")
            }
            val mapper =
                MapperFactory.dictionary[Pair(MessageUI::class, MessageDomain::class)] as Mapper<MessageUI, MessageDomain>
            // Calling this class again from here would loop back into this branch without end, so
            // the self-reference is treated as a missing mapper.
            if (mapper is MessageUIToMessageDomain) {
                throw IllegalArgumentException("Missing mapper for ${messageUI::class} to ${MessageDomain::class}")
            }

            mapper.map(messageUI, args)
        }
    }
}
