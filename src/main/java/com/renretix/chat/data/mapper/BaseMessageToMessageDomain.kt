package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

/**
 * Routes text messages to the UserMessage mapper; no other BaseMessage has a mapper, so anything
 * else is rejected.
 */
internal class BaseMessageToMessageDomain() :
    Mapper<BaseMessage, MessageDomain> {
    override fun map(baseMessage: BaseMessage, args: List<Any>?): MessageDomain {
        return if (baseMessage is UserMessage) {
            MapperFactory.map<UserMessage, MessageTextDomain>(baseMessage, args)
        } else throw IllegalArgumentException("Unsupported message type: ${baseMessage::class.java.name}")
    }

}
