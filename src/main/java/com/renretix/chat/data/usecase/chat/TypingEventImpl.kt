/*
 * Forwards the chat manager's typing callbacks into LiveData. Registration happens in init, so
 * events flow from construction on.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.manager.chat.ChatManager

class TypingEventImpl(
    chatManager: ChatManager
) : TypingEvent, ChatManager.TypingEventHandler {

    override val event = MutableLiveData<Boolean>()

    init {
        chatManager.listenTypingEvent(this)
    }

    override fun onTypingEventChange(typing: Boolean) {
        // postValue allows this callback to arrive off the main thread.
        event.postValue(typing)
    }
}
