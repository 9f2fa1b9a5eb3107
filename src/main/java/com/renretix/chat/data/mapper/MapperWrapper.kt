/*
 * Converts a list of domain messages to UI messages with the registered MessageDomain-to-MessageUI
 * mapper; a null list yields an empty list.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.ui.MessageUI

class MapperWrapper {

    fun mapMessageDomainToMessageUi(messagesDomain: List<MessageDomain>?): List<MessageUI> {
        return messagesDomain?.let { list ->
            val mapper = MapperFactory.getMapper<MessageDomain, MessageUI>()
            list.map { messageDomain -> mapper.map(messageDomain, null) }
        } ?: listOf()
    }

}
