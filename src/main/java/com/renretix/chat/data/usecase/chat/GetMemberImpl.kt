package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.MemberDomain

class GetMemberImpl(private val chatManager: ChatManager) : GetMember {

    // Returns the first member whose id differs from the given one
    override fun get(userId: String): MemberDomain? {
        // Only the first non-matching member is returned, so this suits two-party channels.
        return chatManager.getMembers().find { memberDomain ->
            memberDomain.id != userId
        }
    }

}
