/*
 * Translates a typing flag into the chat manager's start-typing or end-typing call.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager

class TypingStateImpl(
    private val chatManager: ChatManager
) : TypingState {

    override fun setState(typing: Boolean) {
        if (typing) chatManager.startTyping() else chatManager.endTyping()
    }
}
