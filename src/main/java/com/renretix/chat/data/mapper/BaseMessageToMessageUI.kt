package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage

internal class BaseMessageToMessageUI() :
    Mapper<BaseMessage, MessageUI> {
    /**
     * Same routing as the domain mapper: UserMessage maps to MessageTextUI; no other message type
     * has a mapper, so anything else is rejected.
     */
    override fun map(baseMessage: BaseMessage, args: List<Any>?): MessageUI {
        return if (baseMessage is UserMessage) {
            MapperFactory.map<UserMessage, MessageTextUI>(baseMessage, args)
        } else throw IllegalArgumentException("Unsupported message type: ${baseMessage::class.java.name}")

    }

}
