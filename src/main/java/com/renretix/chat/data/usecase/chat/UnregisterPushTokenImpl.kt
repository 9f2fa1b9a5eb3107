/*
 * Asks the chat manager to unregister from pushes and returns at once, without waiting for or
 * returning the callback's success flag.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred

class UnregisterPushTokenImpl internal constructor(
    private val chatManager: ChatManager,
) : UnregisterPushToken {

    override fun unregisterDHChatPush() {
        val defered: CompletableDeferred<Boolean> = CompletableDeferred<Boolean>()
        chatManager.unregisterFromPushesDH(
            callback = { hasSuccess ->
                defered.complete(hasSuccess)
            }
        )
    }
}
