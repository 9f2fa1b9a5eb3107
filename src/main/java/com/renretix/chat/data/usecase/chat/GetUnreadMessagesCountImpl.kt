package com.renretix.chat.data.usecase.chat

import com.taltedex.customerchat.data.chat.common.model.UserInfo
import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class GetUnreadMessagesCountImpl internal constructor(
    private val chatManager: ChatManager,
) : GetUnreadMessagesCount {

    override fun getUnreadMessagesCount(userInfo: UserInfo, channelUrl: String): Deferred<Int> {
        val count: CompletableDeferred<Int> = CompletableDeferred<Int>()
        chatManager.getUnreadChatMessages(userInfo, channelUrl) { unread ->
            count.complete(unread)
        }
        return count
    }
}
