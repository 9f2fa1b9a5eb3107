/*
 * Wraps the manager's callback-based user info update in a Deferred that completes with the
 * Boolean passed to the callback.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class UpdateUserImpl(
    private val chatManager: ChatManager
) : UpdateUser {
    override fun updateNickName(userNickname: String): Deferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        // Awaiting the result suspends until this callback runs.
        chatManager.updateCurrentUserInfo(userNickname) {
            result.complete(it)
        }
        return result
    }
}
