package com.renretix.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

/**
 * Disconnects the current user from the chat; true once the chat reports the disconnection.
 */
interface DisconnectUser {
    fun discconectDHChat(): Deferred<Boolean>
}
