/*
 * Hands listener removal entirely to the ChatManager's removeListeners.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager

class RemoveListenersImpl(private val chatManager: ChatManager) : RemoveListeners {

    override fun remove() {
        chatManager.removeListeners()
    }

}
