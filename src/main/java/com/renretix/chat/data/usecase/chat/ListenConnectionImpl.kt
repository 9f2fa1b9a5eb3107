/*
 * Turns the ChatManager's reconnect callbacks into ListenConnection.State values posted on
 * connectionState: a start gives CONNECTING, success gives CONNECTED and failure gives
 * DISCONNECTED.
 */
package com.renretix.chat.data.usecase.chat

import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.manager.chat.ChatManager

class ListenConnectionImpl(private val chatManager: ChatManager) : ListenConnection,
    ChatManager.ConnectionHandler {

    override var connectionState: MutableLiveData<ListenConnection.State> = MutableLiveData()

    override fun listen() {
        // Registers under this object's toString value. No state is posted until listen has been
        // called.
        chatManager.listenConnection(toString(), this)
    }

    override fun onReconnectFailed() {
        connectionState.postValue(ListenConnection.State.DISCONNECTED)
    }

    override fun onReconnectStarted() {
        connectionState.postValue(ListenConnection.State.CONNECTING)
    }

    override fun onReconnectSucceeded() {
        connectionState.postValue(ListenConnection.State.CONNECTED)
    }

}
