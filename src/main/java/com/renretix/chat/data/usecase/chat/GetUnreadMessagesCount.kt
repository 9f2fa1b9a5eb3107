package com.renretix.chat.data.usecase.chat

import com.taltedex.customerchat.data.chat.common.model.UserInfo
import kotlinx.coroutines.Deferred

/**
 * The number of unread chat messages a user has in one channel.
 */
interface GetUnreadMessagesCount {
    fun getUnreadMessagesCount(userInfo: UserInfo, channelUrl: String): Deferred<Int>
}
