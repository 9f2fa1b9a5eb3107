/*
 * Builds the lookup table that pairs a source class with a target class and gives the mapper
 * object that converts between them. Keys are Pairs of KClass values, so a lookup matches only the
 * exact classes used as a key, not their subtypes. The map is typed Mapper<*, *>, so each caller
 * must cast what it gets back to concrete type parameters. The mappers below build these same Pair
 * keys when they look up helpers, so a key renamed here must match the Pair they build.
 */
package com.renretix.chat.data.mapper

import com.renretix.chat.data.model.backbone.BothMessages
import com.renretix.chat.data.model.domain.MemberDomain
import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageState
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.sendbird.android.BaseMessage
import com.sendbird.android.Member
import com.sendbird.android.User
import com.sendbird.android.UserMessage

class MappersImpl : DictionaryMapper {
    /**
     * This is a getter, so each read builds a fresh mutable map with new mapper instances, and a
     * change made to one returned map is gone on the next read.
     */
    override val mapper: Map<Pair<*, *>, Mapper<*, *>> get() = mutableMapOf(
        Pair(BaseMessage::class, MessageDomain::class) to BaseMessageToMessageDomain(),
        Pair(BaseMessage::class, MessageUI::class) to BaseMessageToMessageUI(),
        Pair(UserMessage::class, MessageDomain::class) to UserMessageToMessageDomain(),
        Pair(UserMessage::class, MessageTextDomain::class) to UserMessageToMessageTextDomain(),
        Pair(UserMessage::class, MessageState::class) to UserMessageToMessageState(),
        Pair(UserMessage::class, BothMessages::class) to UserMessageToBothMessages(),
        Pair(MessageDomain::class, MessageUI::class) to MessageDomainToMessageUI(),
        Pair(MessageTextDomain::class, MessageTextUI::class) to MessageTextDomainToMessageTextUI(),
        Pair(MessageUI::class, MessageDomain::class) to MessageUIToMessageDomain(),
        Pair(MessageTextUI::class, MessageTextDomain::class) to MessageTextUIToMessageTextDomain(),
        Pair(Member::class, MemberDomain::class) to MemberToMemberDomain(),
        Pair(User::class, UserDomain::class) to UserToUserDomain(),
    )
}
