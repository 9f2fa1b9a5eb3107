package com.renretix.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

/**
 * Registers this device's push token for the connected chat user; true once it is registered.
 */
interface RegisterPushNotification {
    fun registerDHChatPush(): Deferred<Boolean>
}
