package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class ConnectUserImpl(private val chatManager: ChatManager) : ConnectUser {

    /**
     * Connects the user to the chat service and returns a Deferred result.
     * @param userId The ID associated with the user.
     * @param token The token of the user required for connection (null for ASSERTION).
     * @return A Deferred that resolves to the connected user domain object, null when the chat gives none.
     */
    override fun connectDHUser(userId: String, token: String?): Deferred<UserDomain?> {
        // Bridges the callback to a Deferred; awaiting callers stay suspended until the callback
        // fires.
        val completable = CompletableDeferred<UserDomain?>()
        chatManager.connectUserDH(userId, token) { user ->
            completable.complete(user)
        }

        return completable
    }
}
