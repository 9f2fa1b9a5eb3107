package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class DisconnectUserImpl internal constructor(
    private val chatManager: ChatManager,
) : DisconnectUser {

    override fun discconectDHChat(): Deferred<Boolean> {
        val defered: CompletableDeferred<Boolean> = CompletableDeferred<Boolean>()
        chatManager.disconnectUserDH(
            callback = { hasSuccess ->
                defered.complete(hasSuccess)
            }
        )
        return defered
    }
}
