/*
 * Declares the use case that unregisters the current chat push token.
 */
package com.renretix.chat.data.usecase.chat

interface UnregisterPushToken {
    fun unregisterDHChatPush()
}
