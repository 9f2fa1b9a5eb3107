/*
 * Turns the chat manager's callback-based push-token registration into a Deferred that completes
 * with the success flag the callback reports.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.data.manager.chat.ChatManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class RegisterPushNotificationImpl internal constructor(
    private val chatManager: ChatManager,
    private val chatConfigurations: ChatConfigurations,
) : RegisterPushNotification {

    override fun registerDHChatPush(): Deferred<Boolean> {
        // The Deferred stays incomplete until the manager invokes the callback, so awaiting it
        // suspends until then.
        val defered: CompletableDeferred<Boolean> = CompletableDeferred<Boolean>()
        chatManager.registerPushTokenForCurrentUserDH(
            chatConfigurations.pushNotificationId,
            callback = { hasSuccess ->
                defered.complete(hasSuccess)
            }
        )
        return defered
    }
}
