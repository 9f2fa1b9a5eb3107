package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.model.domain.UserDomain
import kotlinx.coroutines.Deferred

/**
 * Connects a user to the chat; the result arrives once the chat answers.
 */
interface ConnectUser {
    fun connectDHUser(userId: String, token: String?): Deferred<UserDomain?>
}
