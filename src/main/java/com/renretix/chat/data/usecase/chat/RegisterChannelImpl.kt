/*
 * Wraps the registerToGroupChannel callback in a Deferred that is completed with both flags from
 * that callback.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class RegisterChannelImpl(private val chatManager: ChatManager) : RegisterChannel {

    override fun register(channelUrl: String): Deferred<RegisterChannel.RegisterChannelResult> {
        val deferred = CompletableDeferred<RegisterChannel.RegisterChannelResult>()
        // A CompletableDeferred stays active until it is completed, so callers awaiting it suspend
        // until this callback runs. Any later complete calls are ignored.
        chatManager.registerToGroupChannel(channelUrl) { registerSuccessful, isFrozen ->
            deferred.complete(
                RegisterChannel.RegisterChannelResult(
                    registerSuccessful,
                    isFrozen
                )
            )
        }
        return deferred
    }

}
