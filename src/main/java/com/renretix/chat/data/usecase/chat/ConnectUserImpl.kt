package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.manager.chat.ChatManagerImpl
import com.renretix.chat.data.model.domain.UserDomain
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class ConnectUserImpl(chatManager: ChatManagerImpl) : ConnectUser {

    /**
     * Stored as the interface, but connectUser is reached by casting back to ChatManagerImpl,
     * which the constructor guarantees.
     */
    private val chatManager: ChatManager = chatManager

    /**
     * Connects the user to the chat service and returns a Deferred result.
     * @param userId The ID associated with the user.
     * @param token The token of the user required for connection.
     * @return A Deferred that resolves to the connected user domain object.
     */
    override fun connectDHUser(userId: String, token: String): Deferred<UserDomain> {
        // Bridges the callback to a Deferred; awaiting callers stay suspended until the callback
        // fires.
        val completable = CompletableDeferred<UserDomain>()
        (chatManager as ChatManagerImpl).connectUser(userId, token) { user ->
            completable.complete(user)
        }

        return completable
    }
}
